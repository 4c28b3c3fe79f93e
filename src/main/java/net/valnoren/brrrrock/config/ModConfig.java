/*
 * Declares the mod's settings as public fields that owo-lib turns into a config named brrrrock
 * with a Mod Menu screen, and the server's values override the client's for synced options.
 */
package net.valnoren.brrrrock.config;

import io.wispforest.owo.config.Option;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.ExcludeFromScreen;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.RangeConstraint;
import io.wispforest.owo.config.annotation.RestartRequired;
import io.wispforest.owo.config.annotation.Sync;

@Modmenu(modId = "brrrrock")
@Config(name = "brrrrock", wrapperName = "YeeteriteConfig")
@Sync(Option.SyncMode.OVERRIDE_CLIENT)
public class ModConfig {

    @RangeConstraint(min = 1, max = 100)
    public int MiningSpeed = 10;

    public boolean VoidProtection = true;

    @RestartRequired
    @RangeConstraint(min = 0.0, max = 10.0)
    public int UpgradeTemplateDrop = 5;

    /**
     * This option is hidden from the screen and not synced, so each side keeps its own value.
     */
    @ExcludeFromScreen
    @Sync(Option.SyncMode.NONE)
    public boolean AcknowledgedWarning = false;
}
