// Stand-in for Minecraft's BlockBehaviour: a block's properties and the game's destroy progress per
// tick, which is none for a block of hardness -1, like bedrock, and otherwise that of a bare hand.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Divides by 100 even when drops need no tool, where the game divides by 30.
        return properties.destroyTime == -1.0F ? 0.0F : 1.0F / properties.destroyTime / 100;
    }

    public static class Properties {
        private ResourceKey<Block> id;
        private float destroyTime;

        public static Properties of() { return new Properties(); }
        public ResourceKey<Block> id() { return id; }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties mapColor(MapColor color) { return this; }
        public Properties sound(SoundType sound) { return this; }
    }
}
