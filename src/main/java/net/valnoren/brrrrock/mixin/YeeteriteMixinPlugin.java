/*
 * Decides at mixin load time whether each mixin in this package is applied. onLoad runs first and
 * records whether the mod with id stacksarestacks is present. If it is, shouldApplyMixin refuses
 * every mixin whose name contains Disableable and accepts all others.
 */
package net.valnoren.brrrrock.mixin;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class YeeteriteMixinPlugin implements IMixinConfigPlugin {
    private final Logger MixinLog = LogManager.getLogger("Yeeterite Mixin");
    private static final String MixinPath = "net.valnoren.brrrrock.mixin.";
    /**
     * Set once in onLoad and read by shouldApplyMixin, it stays false unless that mod is found.
     */
    private static boolean DisableDisableables = false;

    @Override
    public void onLoad(String mixinPackage) {
        try {
            if (FabricLoader.getInstance().isModLoaded("stacksarestacks"))
                DisableDisableables = true;
        } catch (Exception ex) {
            // Any failure while querying the loader is rethrown unchecked rather than treated as
            // the mod being absent.
            throw new RuntimeException("Failed to load Fabric Loader Instance Check " +
                    "(This is not a Fabric issue, report to https://tracker.example/mods/issues)");
        }
    }

    @Override
    public String getRefMapperConfig() {
        return "";
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // Assumes every mixin sits under MixinPath.
        // "net.valnoren.brrrrock.mixin.accessors.YeeteriteForgingScreenHandlerAccessor" becomes
        // "accessors.YeeteriteForgingScreenHandlerAccessor".
        String mixin = mixinClassName.substring(MixinPath.length());

        // With the flag set, DisableableAnvilScreenHandlerMixin is skipped and logged while
        // AnvilScreenHandlerMixin still applies, since only the first name contains Disableable.
        if (mixin.contains("Disableable") && DisableDisableables) {
            MixinLog.info("Stacks are Stacks detected, disabling Anvil Stack fix");
            return false;
        }
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {

    }

    @Override
    public List<String> getMixins() {
        // No mixins are added beyond those listed in the configuration.
        return List.of();
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }
}
