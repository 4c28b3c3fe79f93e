// Stand-in for Minecraft's EmptyLootItem.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    public static LootItem emptyItem() { return new LootItem(null); }
}
