// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private final String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        descriptionId = Util.makeDescriptionId("block", properties.id().identifier());
    }

    /**
     * This gives null for a block with no BlockItem, such as Blocks.BEDROCK here, where Minecraft
     * returns air.
     */
    @Override public Item asItem() { return Item.BY_BLOCK.get(this); }

    public BlockState defaultBlockState() { return defaultState; }

    public String getDescriptionId() { return descriptionId; }
}
