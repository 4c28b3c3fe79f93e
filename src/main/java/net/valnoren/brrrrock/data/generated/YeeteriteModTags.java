/*
 * Declares the mod's tag keys, three item tags and one block tag, all in the brrrrock namespace.
 * Only the keys live here; which entries belong to each tag is not defined in this class, and
 * YeeteriteGenerator uses these keys for their English names.
 */
package net.valnoren.brrrrock.data.generated;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class YeeteriteModTags {
    public static final TagKey<Item> YeeteriteBedrockBreakTag = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("brrrrock", "bedrock_breakable")
    );

    public static final TagKey<Item> YeeteriteItemTag = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_items")
    );

    public static final TagKey<Item> YeeteriteToolMaterialTag = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_tool_materials")
    );

    /**
     * Unlike the three above, a block tag, so it resolves against the block registry.
     */
    public static final TagKey<Block> AllTags = TagKey.create(
            Registries.BLOCK,
            Identifier.fromNamespaceAndPath("brrrrock", "all_effective_block")
    );
}
