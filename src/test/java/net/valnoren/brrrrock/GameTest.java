/*
 * End-to-end tests that start the launcher through GameRun, type console commands and match the
 * printed text. JUnit gives each test a fresh game directory. Every run inside one test shares
 * that directory, so config changes saved by one run carry into the next. Tests that need the
 * warning screen, or extra launcher arguments, call GameRun.run directly instead of play().
 */
package net.valnoren.brrrrock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The console's jobs; play() starts with the warning acknowledged. */
class GameTest {
    /**
     * JUnit creates a new directory for each test method, so no config or world state leaks from
     * one test into another.
     */
    @TempDir
    Path gameDir;

    private String play(String... commands) throws Exception {
        // The config is seeded only when no config folder exists. A test that wrote its own file
        // first keeps that file, and a later play() in the same test keeps what earlier runs
        // saved.
        if (!Files.exists(gameDir.resolve("config"))) {
            Files.createDirectories(gameDir.resolve("config"));
            Files.writeString(gameDir.resolve("config/brrrrock.json"), "{\"AcknowledgedWarning\": true}");
        }
        // Commands are joined with newlines and given a trailing newline, so the launcher reads
        // the last command as a complete line.
        return GameRun.run(String.join("\n", commands) + "\n", "--gameDir", gameDir.toString());
    }

    @Test
    void creativeTab() throws Exception {
        // The replaceAll removes each entry's ' x1 "name"' tail up to the end of its line. The
        // expected text therefore compares only the ids, in tab order.
        assertTrue(play("tab brrrrock:brrrrock").replaceAll(" x1 \"[^\n]*", "").contains("Tab brrrrock:brrrrock: \"General (Yeeterite)\", icon brrrrock:yeeterite_pickaxe\n"
                + "  Entry: brrrrock:yeeterite_ingot\n  Entry: brrrrock:yeeterite_upgrade_template\n  Entry: brrrrock:yeeterite_bonder\n"
                + "  Entry: brrrrock:yeeterite_pickaxe\n  Entry: brrrrock:yeeterite_block\n"));
    }

    @Test
    void itemsShowTheirNamesAndTooltips() throws Exception {
        String out = play("give brrrrock:yeeterite_bonder", "give brrrrock:yeeterite_upgrade_template", "give brrrrock:yeeterite_ingot",
                "give brrrrock:yeeterite_pickaxe", "give brrrrock:yeeterite_block");
        assertTrue(out.contains("\"Yeeterite Bonder\" {}\n  Tooltip: Apply to a Piece of Yeeterite Equipment in an Anvil to make it Unbreakable\n"));
        assertTrue(out.contains("\"Smithing Template\" {}\n  Tooltip: Applies to: Netherite Tools & Armour\n  Tooltip: Ingredients: Yeeterite Ingot\n"));
        // These three items have no tooltip line to check, so each only needs its display name to
        // appear on a ' x1 "<name>" {' line.
        for (String name : new String[]{"Yeeterite Ingot", "Yeeterite Pickaxe", "Yeeterite Block"})
            assertTrue(out.contains(" x1 \"" + name + "\" {"), name);
    }

    @Test
    void anvilBondsTaggedBreakableItemsWithABonder() throws Exception {
        // The first take fails because the player has no levels and the cost is 30. After xp 31
        // the take succeeds. The three runs that follow give empty results: the now-unbreakable
        // pickaxe again, a netherite pickaxe outside the tag, and a diamond in place of a bonder.
        // Last, a new pickaxe is bonded in creative mode with zero levels.
        String out = play("give brrrrock:yeeterite_pickaxe", "anvil brrrrock:yeeterite_bonder Shiny", "take", "xp 31", "take",
                "anvil brrrrock:yeeterite_bonder", "give minecraft:netherite_pickaxe", "anvil brrrrock:yeeterite_bonder",
                "give brrrrock:yeeterite_pickaxe", "anvil minecraft:diamond", "give brrrrock:yeeterite_pickaxe", "gamemode creative",
                "xp 0", "anvil brrrrock:yeeterite_bonder", "take");
        String bonded = "brrrrock:yeeterite_pickaxe x1 \"Shiny\" {minecraft:max_damage=6969, minecraft:unbreakable=INSTANCE, minecraft:custom_name=literal{Shiny}}";
        assertTrue(out.contains("Result: " + bonded + ", cost 30\n> take\nCannot take the result\n"));
        // 31 levels minus the cost of 30 leaves Level 1, and the bonder slot is emptied.
        assertTrue(out.contains("Taken\nHand: " + bonded + "\nSlot 1: empty\nLevel: 1\n"));
        assertEquals(3, count(out, "Result: empty, cost 0"), "already unbreakable, outside the tag, no bonder");
        // In creative mode, zero levels do not block the take, and with no rename the item keeps
        // its default name.
        assertTrue(out.contains("Taken\nHand: brrrrock:yeeterite_pickaxe x1 \"Yeeterite Pickaxe\" {minecraft:max_damage=6969, minecraft:unbreakable=INSTANCE}\n"));
    }

    @Test
    void takingUsesOneBonderOfTheStack() throws Exception {
        // In creative mode, taking the result uses one bonder from a stack of three, so two are
        // left.
        String[] commands = {"gamemode creative", "give brrrrock:yeeterite_pickaxe", "anvil brrrrock:yeeterite_bonder 3", "take"};
        assertTrue(play(commands).contains("Slot 1: brrrrock:yeeterite_bonder x2"));
        // This second run uses the same commands and directory but adds the stacksarestacks mod
        // through an argument that play() cannot pass. The mod logs that it turns its fix off, and
        // the whole stack is consumed.
        String out = GameRun.run(String.join("\n", commands) + "\n", "--gameDir", gameDir.toString(), "--mods", "stacksarestacks");
        assertTrue(out.contains("Stacks are Stacks detected, disabling Anvil Stack fix"));
        assertTrue(out.contains("Slot 1: empty"));
    }

    @Test
    void configOptionsAreListedSetAndSaved() throws Exception {
        // The file is written before play() so that play() finds the config folder and does not
        // replace it. The value 12 is above the option's range.
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/brrrrock.json"), "{\"AcknowledgedWarning\": true, \"UpgradeTemplateDrop\": 12}");
        String out = play("config", "config MiningSpeed 250");
        // The listing shows the values as loaded, so UpgradeTemplateDrop 12 appears clamped to 10.
        // MiningSpeed is set only after the listing, and 250 is saved clamped to 100.
        assertTrue(out.contains("Config brrrrock: \"Brrrrock\"\n  MiningSpeed \"Mining Speed\" = 10 (default 10, 1.0 to 100.0, restart NONE)\n"
                + "  VoidProtection \"Void Protection\" = true (default true, restart NONE)\n  BedrockDrops"));
        assertTrue(out.contains("  UpgradeTemplateDrop \"Upgrade Template Drop\" = 10 (default 5, 0.0 to 10.0, restart WORLD)\n"));
        assertTrue(Files.readString(gameDir.resolve("config/brrrrock.json")).contains("\"MiningSpeed\": 100,"));
    }

    @Test
    void warningAcknowledgedIsNotShownAgain() throws Exception {
        // No config is seeded, so the warning opens. The download button prints the link it opens,
        // and ticking the checkbox before Proceed saves the acknowledgement. The second run
        // therefore goes straight to the title screen.
        String out = GameRun.run("screen\nclick Modrinth Download\nclick Do not show this screen again\nclick Proceed\n", "--gameDir", gameDir.toString());
        assertTrue(out.contains("Screen: WarnUpdateScreen \"Brrrrock (Yeeterite) v3 Update Warning\"\n  Text (183, 30) #64FFFFFF - WARNING -\n"
                + "  Text (97, 70) #00FFFFFF Brrrrock (Yeeterite) has had a major update\n"));
        assertTrue(out.contains("  Text (41, 88) #00FFFFFF If you are using items included in the mod previously that aren't the\n"));
        assertTrue(out.contains("  Widget [Modrinth Download] at (138, 174) size 150x20\n  Widget [Proceed] at (58, 199) size 150x20\n"
                + "  Widget [Quit Game] at (218, 199) size 150x20\n  Widget [Do not show this screen again] at (138, 224) size 173x17 unchecked\n"));
        assertTrue(out.contains("Opening https://modrinth.com/mod/yeeterite-extras\n"));
        assertTrue(out.contains("> click Proceed\nScreen: TitleScreen"));
        assertTrue(GameRun.run("screen\n", "--gameDir", gameDir.toString()).contains("Screen: TitleScreen"));
    }

    @Test
    void warningProceededUntickedIsShownAgain() throws Exception {
        // Proceed without the tick returns to the title screen but saves no acknowledgement, so
        // the next run shows the warning again. There, Quit Game stops the launcher before the
        // screen command is read.
        assertTrue(GameRun.run("click Proceed\n", "--gameDir", gameDir.toString()).contains("Screen: TitleScreen"));
        assertFalse(Files.readString(gameDir.resolve("config/brrrrock.json")).contains("\"AcknowledgedWarning\": true"));
        assertTrue(GameRun.run("click Quit Game\nscreen\n", "--gameDir", gameDir.toString()).contains("> click Quit Game\nStopped\n"));
    }

    @Test
    void bedrockBreakerMinesBedrock() throws Exception {
        // The expected times come from the mining speed. At 10 percent per tick, bedrock breaks in
        // 10 ticks. At the world's bottom, y -64, it does not break while VoidProtection is on. At
        // 3 percent it needs 34 ticks, since 34 × 0.03 = 1.02 is the first total to reach 1. At
        // 100 percent it breaks in 1 tick. A netherite pickaxe, which is not in the tag, does not
        // break it.
        String out = play("give brrrrock:yeeterite_pickaxe", "mine minecraft:bedrock 5", "mine minecraft:bedrock -64", "config MiningSpeed 3",
                "mine minecraft:bedrock 5", "config VoidProtection false", "mine minecraft:bedrock -64", "config MiningSpeed 100",
                "mine minecraft:bedrock 5", "give minecraft:netherite_pickaxe", "mine minecraft:bedrock 5");
        assertEquals("10 x 34 34 1 x", String.join(" ", Pattern.compile("(Broke|Did not break) minecraft:bedrock in (\\d+) ticks").matcher(out).results()
                .map(result -> result.group(1).equals("Broke") ? result.group(2) : "x").toList()));
    }

    @Test
    void bedrockDropsWhenBrokenInSurvival() throws Exception {
        // Three breaks are made: the first with BedrockDrops at its default false, the second
        // after setting it true, and the third in creative mode. Only the second may drop bedrock.
        String out = play("give brrrrock:yeeterite_pickaxe", "mine minecraft:bedrock 5", "config BedrockDrops true", "mine minecraft:bedrock 5",
                "gamemode creative", "mine minecraft:bedrock 5");
        assertEquals(1, count(out, "Dropped: minecraft:bedrock x1"));
        assertTrue(out.contains("BedrockDrops \"Bedrock Drops\" = true (default false, restart NONE)\n> mine minecraft:bedrock 5\nBroke minecraft:bedrock in 10 ticks\nDropped"));
    }

    @Test
    void wardenDropsTheTemplateWhenKilledByThePlayer() throws Exception {
        // UpgradeTemplateDrop is listed as needing a world restart, and the third command's change
        // to 0 leaves this run's rate near one in six. Both runs of 1200 player kills must give
        // between 130 and 270 templates, and the 100 kills with no player give no template line.
        String out = play("kill minecraft:warden 1200", "kill minecraft:warden 100 noplayer", "config UpgradeTemplateDrop 0", "kill minecraft:warden 1200");
        Matcher templates = Pattern.compile("yeeterite_upgrade_template x(\\d+)").matcher(out);
        for (int i = 0; i < 2; i++) {
            assertTrue(templates.find());
            int dropped = Integer.parseInt(templates.group(1));
            assertTrue(dropped > 130 && dropped < 270, "about one in six: " + dropped);
        }
        assertFalse(templates.find(), "none when no player killed it");
        // This run starts with the 0 saved by the previous run, and all 50 kills drop a template.
        assertTrue(play("kill minecraft:warden 50").contains("Dropped: brrrrock:yeeterite_upgrade_template x50\n"));
    }

    /**
     * A limit of -1 keeps trailing empty pieces, so the number of pieces minus one counts matches
     * even when the match is at the end; "a-b-" split on "-" gives three pieces, that is two
     * matches. Pattern.quote makes part match literally.
     */
    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
