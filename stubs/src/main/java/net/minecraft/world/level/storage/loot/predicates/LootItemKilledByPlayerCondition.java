// Stand-in for Minecraft's LootItemKilledByPlayerCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemKilledByPlayerCondition {
    public static Predicate<LootContext> killedByPlayer() { return LootContext::killedByPlayer; }
}
