/*
 * Fabric entry point whose onInitialize registers item groups, then items, then blocks, and then
 * changes loot tables, logging before and after. Static helpers log through the shared logger,
 * build identifiers in the mod's namespace and cut a translation key out of a component's text.
 */
package net.valnoren.brrrrock;

import net.valnoren.brrrrock.config.YeeteriteConfig;
import net.valnoren.brrrrock.events.ModdedLootTables;
import net.valnoren.brrrrock.items.YeeteriteItemGroups;
import net.valnoren.brrrrock.registry.YeeteriteBlockRegistry;
import net.valnoren.brrrrock.registry.YeeteriteItemRegistry;
import net.fabricmc.api.ModInitializer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrrrrockMod implements ModInitializer {

    public static final String ModId = "brrrrock";
    public static final String ModName = "Yeeterite";
    public static final Logger Logger = LoggerFactory.getLogger(ModName);

    /**
     * Built when the class is first used; its constructor loads or creates the config file and
     * registers it.
     */
    public static final YeeteriteConfig Config = new YeeteriteConfig();

    public static boolean seenModWarning = false;
    public static boolean skipBlur = false;

    @Override
    public void onInitialize() {

        Log("Loading "+ModId);

        YeeteriteItemGroups.registerItemGroups();
        YeeteriteItemRegistry.registerModItems();
        YeeteriteBlockRegistry.registerModBlocks();

        ModdedLootTables.modifyLootTables();

        Log("Loaded "+ ModId +" successfully");
    }

    public static void Log(String message) {
        Logger.info(message);
    }

    public static String getTranslationKey(Component text) {
        // Returns what lies between the first and last apostrophe of toString(); with no
        // apostrophe the bounds become 0 and -1, and substring throws.
        return text.toString().substring(text.toString().indexOf("'") + 1, text.toString().lastIndexOf("'"));
    }

    public static Identifier createId(String s) {
        return Identifier.fromNamespaceAndPath(ModId, s);
    }
}
