// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> PICKAXES = TagKey.create(Registries.ITEM, Identifier.parse("pickaxes"));
    public static final TagKey<Item> MINING_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.parse("enchantable/mining"));
    public static final TagKey<Item> MINING_LOOT_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.parse("enchantable/mining_loot"));
}
