/*
 * Hooks the end of TitleScreen's init and replaces the title screen with a WarnUpdateScreen that
 * keeps this title screen as its parent. The static seenModWarning flag on BrrrrockMod and the
 * config's AcknowledgedWarning decide whether the warning appears.
 */
package net.valnoren.brrrrock.mixin;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.client.screen.WarnUpdateScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Opens the update warning over the title screen once per game, unless it was acknowledged.
 */
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {
    /**
     * This constructor only satisfies extending Screen; Mixin does not merge a mixin class's
     * constructor into TitleScreen.
     */
    protected TitleScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init()V", at = @At("TAIL"))
    private void showUpdateWarning(CallbackInfo ci) {
        if (BrrrrockMod.seenModWarning || BrrrrockMod.Config.AcknowledgedWarning())
            return;

        // The flag is set before setScreen because init runs again when the title screen is shown
        // again. Without it, returning from the warning would open the warning a second time.
        BrrrrockMod.seenModWarning = true;
        this.minecraft.setScreen(new WarnUpdateScreen(this));
    }
}
