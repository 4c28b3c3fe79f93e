// Stand-in for Minecraft's LootPool: when all its conditions hold, each roll picks one entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntSupplier;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootPool {
    private IntSupplier rolls = () -> 1;
    private final List<Predicate<LootContext>> conditions = new ArrayList<>();
    private final List<LootItem> entries = new ArrayList<>();

    public static LootPool lootPool() { return new LootPool(); }

    public LootPool setRolls(IntSupplier rolls) {
        this.rolls = rolls;
        return this;
    }

    public LootPool when(Predicate<LootContext> condition) {
        conditions.add(condition);
        return this;
    }

    public LootPool add(LootItem entry) {
        entries.add(entry);
        return this;
    }

    public void addRandomItems(LootContext context, Consumer<ItemStack> output) {
        if (!conditions.stream().allMatch(condition -> condition.test(context))) return;
        int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
        for (int roll = rolls.getAsInt(); roll > 0 && totalWeight > 0; roll--) {
            int pick = context.random().nextInt(totalWeight);
            for (LootItem entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    if (entry.item != null) output.accept(new ItemStack(entry.item));
                    break;
                }
            }
        }
    }
}
