package net.valnoren.brrrrock.mixin;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.data.generated.YeeteriteModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets a bedrock breaker mine bedrock at MiningSpeed percent of the block per tick, so 100 breaks
 * it at once and 10 in ten ticks.
 */
@Mixin(BlockBehaviour.class)
public abstract class AbstractBlockMixin {
    /**
     * Injected at HEAD and cancellable. For a tagged tool on bedrock, the game's own progress
     * calculation never runs. Every other case returns without touching cir and keeps the game's
     * value.
     */
    @Inject(method = "getDestroyProgress", at = @At("HEAD"), cancellable = true)
    private void mineBedrock(BlockState state, Player player, BlockGetter level, BlockPos pos, CallbackInfoReturnable<Float> cir) {
        if (!state.is(Blocks.BEDROCK) || !player.getMainHandItem().is(YeeteriteModTags.YeeteriteBedrockBreakTag))
            return;
        // With VoidProtection on, the floor of the world keeps the game's own answer and stays.
        if (BrrrrockMod.Config.VoidProtection() && pos.getY() == level.getMinY())
            return;

        // At MiningSpeed 10 this is 0.1 per tick, so ten ticks. At 3 it is 0.03, so 34 ticks,
        // because 33 ticks only reach 0.99.
        cir.setReturnValue(BrrrrockMod.Config.MiningSpeed() / 100F);
    }
}
