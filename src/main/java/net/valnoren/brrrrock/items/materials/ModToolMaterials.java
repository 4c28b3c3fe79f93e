/*
 * Defines one shared tool material that cannot harvest blocks tagged as incorrect for netherite
 * tools and is repaired with items from the Yeeterite material tag.
 */
package net.valnoren.brrrrock.items.materials;

import net.valnoren.brrrrock.data.generated.YeeteriteModTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ToolMaterial;

public class ModToolMaterials {

    public static final ToolMaterial YeeteriteToolMaterial = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            6969,
            69420.69f,
            6.9f,
            69,
            YeeteriteModTags.YeeteriteToolMaterialTag
    );

}
