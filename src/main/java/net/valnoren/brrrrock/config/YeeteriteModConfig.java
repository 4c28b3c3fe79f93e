/*
 * Holds the five settings and their defaults. The annotations give the config framework ranges, a
 * restart flag and screen details. YeeteriteConfig keeps the live values in one instance and reads
 * defaults from a fresh one.
 */
package net.valnoren.brrrrock.config;

import net.valnoren.thighfigured.config.annotation.Config;
import net.valnoren.thighfigured.config.annotation.ConfigScreen;
import net.valnoren.thighfigured.config.annotation.Ranged;
import net.valnoren.thighfigured.config.annotation.Restart;

@ConfigScreen(modId = "brrrrock", accentColor = "#2a64f7")
@Config(modId = "brrrrock", wrapperName = "YeeteriteConfig")
public class YeeteriteModConfig {

    @Ranged(min = 1, max = 100)
    public int MiningSpeed = 10;

    public boolean VoidProtection = true;

    public boolean BedrockDrops = false;

    @Ranged(min = 0, max = 10)
    @Restart(gameRestart = false)
    public int UpgradeTemplateDrop = 5;

    /**
     * Kept off the config screen: YeeteriteConfig's schema does not list it.
     */
    public boolean AcknowledgedWarning = false;
}
