/*
 * Runs the launcher in data-generation mode into a temporary folder, then reads back the JSON that
 * the providers wrote. It checks the English language file, the item and block tags, the recipes,
 * the advancements, a block loot table, the pickaxe's item model and the block's blockstate. Each
 * check confirms that the file exists and, where given, holds the expected values.
 */
package net.valnoren.brrrrock.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.valnoren.brrrrock.GameRun;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorTest {
    @Test
    void datagenWritesEveryProvidersFiles(@TempDir Path out) throws Exception {
        // No console commands are sent; the --datagen argument alone makes the launcher write the
        // generated files under out.
        GameRun.run("", "--datagen", out.toString());

        JsonObject lang = read(out, "assets/brrrrock/lang/en_us.json");
        // Only the presence of these keys is required; the language file may hold more.
        for (String key : new String[]{"upgrade.brrrrock.yeeterite_upgrade", "item.brrrrock.smithing_template.yeeterite_upgrade.applies_to",
                "item.brrrrock.yeeterite_bonder.tooltip", "brrrrock.mod_group", "tag.item.brrrrock.bedrock_breakable",
                "brrrrock.warning.message", "block.brrrrock.yeeterite_block", "text.config.brrrrock.MiningSpeed"})
            assertTrue(lang.has(key), key);

        // Each tag is compared as a whole values array, so an extra or missing entry fails the
        // test.
        assertEquals("[\"brrrrock:yeeterite_ingot\"]", read(out, "data/brrrrock/tags/item/yeeterite_tool_materials.json").get("values").toString());
        assertEquals("[\"brrrrock:yeeterite_pickaxe\"]", read(out, "data/brrrrock/tags/item/bedrock_breakable.json").get("values").toString());
        // This tag sits under the minecraft namespace because the mod adds its block to the game's
        // own mineable/pickaxe tag.
        assertEquals("[\"brrrrock:yeeterite_block\"]", read(out, "data/minecraft/tags/block/mineable/pickaxe.json").get("values").toString());
        // Recipe files are checked only for existence, not for their contents.
        for (String recipe : new String[]{"yeeterite_ingot_crafted", "yeeterite_pickaxe_smithing_upgrade", "yeeterite_ingot", "yeeterite_block", "yeeterite_bonder", "yeeterite_pickaxe"})
            assertTrue(Files.exists(out.resolve("data/brrrrock/recipe/" + recipe + ".json")), recipe);
        // The root advancement carries a background in its display, and the block and pickaxe
        // advancements name it as their parent.
        assertTrue(read(out, "data/brrrrock/advancement/yeeterite_mod.json").get("display").getAsJsonObject().has("background"));
        assertEquals("brrrrock:yeeterite_mod", read(out, "data/brrrrock/advancement/yeeterite_block.json").get("parent").getAsString());
        assertEquals("brrrrock:yeeterite_mod", read(out, "data/brrrrock/advancement/yeeterite_pickaxe.json").get("parent").getAsString());
        assertTrue(read(out, "data/brrrrock/loot_table/blocks/yeeterite_block.json").toString().contains("brrrrock:yeeterite_block"));
        // The handheld parent makes the pickaxe's item model render like a held tool.
        assertEquals("minecraft:item/handheld", read(out, "assets/brrrrock/models/item/yeeterite_pickaxe.json").get("parent").getAsString());
        assertTrue(Files.exists(out.resolve("assets/brrrrock/blockstates/yeeterite_block.json")));
    }

    private static JsonObject read(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
