// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem {
    public final Item item;
    public int weight = 1;

    LootItem(Item item) {
        this.item = item;
    }

    public static LootItem lootTableItem(ItemLike item) { return new LootItem(item.asItem()); }

    public LootItem setWeight(int weight) {
        this.weight = weight;
        return this;
    }
}
