// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item BEDROCK = register("bedrock");
    public static final Item DIAMOND = register("diamond");
    public static final Item ECHO_SHARD = register("echo_shard");
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple");
    public static final Item END_ROD = register("end_rod");
    public static final Item NETHERITE_BLOCK = register("netherite_block");
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe");
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template");
    public static final Item NETHER_STAR = register("nether_star");
    public static final Item SCULK_CATALYST = register("sculk_catalyst");
    public static final Item WRITABLE_BOOK = register("writable_book");

    /**
     * Each entry becomes a plain Item, so block items such as bedrock get item.minecraft.bedrock
     * as their description id and no BY_BLOCK link, unlike Minecraft's block.minecraft.bedrock.
     */
    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.parse(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
