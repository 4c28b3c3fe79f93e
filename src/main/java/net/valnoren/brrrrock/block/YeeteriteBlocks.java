/*
 * Declares the mod's one block, registered with its item-group entry when the class loads; load()
 * only makes the class load and logs its count.
 */
package net.valnoren.brrrrock.block;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.items.YeeteriteItemGroups;
import net.valnoren.brrrrock.registry.YeeteriteBlockRegistry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class YeeteriteBlocks {

    public static final Block YeeteriteBlock = YeeteriteBlockRegistry.registerBlock("yeeterite_block", Block::new,
            BlockBehaviour.Properties.of().mapColor(MapColor.GOLD).strength(6F).requiresCorrectToolForDrops().sound(SoundType.AMETHYST),
            YeeteriteItemGroups.YeeteriteGroup);

    public static void load(){
        // getFields() counts public fields, so one block gives "Loading 1 Yeeterite Blocks".
        BrrrrockMod.Log("Loading " + YeeteriteBlocks.class.getFields().length + " Yeeterite Blocks");
    }
}
