/*
 * Exercises YeeteriteConfig against config/brrrrock.json under the fabric.gameDir system property.
 * A missing file is created with defaults. Numbers are clamped to their range and rounded on load,
 * then written back. A file that is empty or fails to parse gives the defaults and is left as it
 * was. A value set and saved is read back by a new instance.
 */
package net.valnoren.brrrrock.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

class YeeteriteConfigTest {
    @Test
    void configFileIsClampedRoundedAndWrittenBack() throws Exception {
        Path file = Path.of(System.getProperty("fabric.gameDir"), "config/brrrrock.json");
        Files.deleteIfExists(file);

        new YeeteriteConfig();
        assertEquals("{\"MiningSpeed\":10,\"VoidProtection\":true,\"BedrockDrops\":false,\"UpgradeTemplateDrop\":5,\"AcknowledgedWarning\":false}", read(file).toString());

        // 2.5 rounds up to 3 and 250 clamps to the maximum of 100, while keys left out take their
        // defaults.
        Files.writeString(file, "{\"MiningSpeed\": 250, \"UpgradeTemplateDrop\": 2.5, \"BedrockDrops\": true}");
        YeeteriteConfig config = new YeeteriteConfig();
        assertEquals("{\"MiningSpeed\":100,\"VoidProtection\":true,\"BedrockDrops\":true,\"UpgradeTemplateDrop\":3,\"AcknowledgedWarning\":false}", read(file).toString());

        // Values below the range rise to the minimum: 0.4 becomes 1 and -2 becomes 0.
        Files.writeString(file, "{\"MiningSpeed\": 0.4, \"UpgradeTemplateDrop\": -2}");
        config = new YeeteriteConfig();
        assertEquals(1, config.MiningSpeed());
        assertEquals(0, config.UpgradeTemplateDrop());

        Files.writeString(file, "");
        assertEquals(10, new YeeteriteConfig().MiningSpeed());
        Files.writeString(file, "{\"MiningSpeed\": 20,");
        assertEquals(10, new YeeteriteConfig().MiningSpeed());
        // A file that fails to parse is not overwritten on load.
        assertEquals("{\"MiningSpeed\": 20,", Files.readString(file));

        // config still holds the values loaded earlier. Saving it replaces the broken file, and a
        // new instance reads the flag back as true.
        config.AcknowledgedWarning(true);
        config.save();
        assertTrue(new YeeteriteConfig().AcknowledgedWarning());
    }

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
