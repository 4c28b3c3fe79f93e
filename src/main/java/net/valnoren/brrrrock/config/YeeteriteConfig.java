/*
 * Keeps the live YeeteriteModConfig values, stores them as pretty-printed JSON in the Fabric
 * config directory, and exposes them to the config framework. The constructor loads first, writing
 * a default file if none exists, and only then registers. schema() lists four options whose getter
 * and setter lambdas are bound to the same live object. AcknowledgedWarning is saved and loaded
 * but kept out of the schema. Numeric values are clamped on load and before each save.
 */
package net.valnoren.brrrrock.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.valnoren.thighfigured.config.ConfigRegistry;
import net.valnoren.thighfigured.config.GeneratedConfig;
import net.valnoren.thighfigured.config.schema.RestartType;
import net.valnoren.thighfigured.config.schema.SchemaNode;
import net.valnoren.thighfigured.config.schema.SchemaOption;
import net.fabricmc.loader.api.FabricLoader;

public class YeeteriteConfig implements GeneratedConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The single live instance shared by the schema lambdas, the accessors, load() and save(), so
     * a change made through any of them is what save() writes.
     */
    private final YeeteriteModConfig data = new YeeteriteModConfig();

    public YeeteriteConfig() {
        load();
        ConfigRegistry.register(this);
    }

    @Override public String modId() { return "brrrrock"; }
    @Override public String registryModId() { return "brrrrock"; }

    @Override public String fileName() { return "brrrrock"; }
    @Override public String titleTranslationKey() { return "text.config.brrrrock.title"; }
    @Override public String titleFallback() { return "Brrrrock"; }
    @Override public int accentColor() { return 0x2a64f7; }

    @Override
    public List<SchemaNode> schema() {
        // Fresh instance supplying the default value of each option.
        final YeeteriteModConfig defaults = new YeeteriteModConfig();
        List<SchemaNode> nodes = new ArrayList<>();
        // Its range of 1 to 100 matches clampValues; the setter casts to Integer, so the framework
        // must pass an Integer or it throws ClassCastException.
        nodes.add(new SchemaOption(
                "MiningSpeed",
                "text.config.brrrrock.MiningSpeed",
                "Mining Speed",
                "text.config.brrrrock.MiningSpeed.tooltip",
                () -> data.MiningSpeed, v -> data.MiningSpeed = (Integer) v, () -> defaults.MiningSpeed,
                1.0, 100.0,  RestartType.NONE));
        nodes.add(new SchemaOption(
                "VoidProtection",
                "text.config.brrrrock.VoidProtection",
                "Void Protection",
                "text.config.brrrrock.VoidProtection.tooltip",
                () -> data.VoidProtection, v -> data.VoidProtection = (Boolean) v, () -> defaults.VoidProtection,
                null, null, RestartType.NONE));
        nodes.add(new SchemaOption(
                "BedrockDrops",
                "text.config.brrrrock.BedrockDrops",
                "Bedrock Drops",
                "text.config.brrrrock.BedrockDrops.tooltip",
                () -> data.BedrockDrops, v -> data.BedrockDrops = (Boolean) v, () -> defaults.BedrockDrops,
                null, null, RestartType.NONE));
        // Of the four options, only this one is marked RestartType.WORLD; the others use NONE.
        nodes.add(new SchemaOption(
                "UpgradeTemplateDrop",
                "text.config.brrrrock.UpgradeTemplateDrop",
                "Upgrade Template Drop",
                "text.config.brrrrock.UpgradeTemplateDrop.tooltip",
                () -> data.UpgradeTemplateDrop, v -> data.UpgradeTemplateDrop = (Integer) v, () -> defaults.UpgradeTemplateDrop,
                0.0, 10.0,  RestartType.WORLD));
        return nodes;
    }

    /**
     * Each value is widened to double, limited and rounded back to int, so a MiningSpeed of 150
     * becomes 100 and an UpgradeTemplateDrop of -3 becomes 0.
     */
    private void clampValues() {
        double MiningSpeedClamp = data.MiningSpeed;
        if (MiningSpeedClamp < 1.0) MiningSpeedClamp = 1.0;
        else if (MiningSpeedClamp > 100.0) MiningSpeedClamp = 100.0;
        data.MiningSpeed = (int) Math.round(MiningSpeedClamp);
        double UpgradeTemplateDropClamp = data.UpgradeTemplateDrop;
        if (UpgradeTemplateDropClamp < 0.0) UpgradeTemplateDropClamp = 0.0;
        else if (UpgradeTemplateDropClamp > 10.0) UpgradeTemplateDropClamp = 10.0;
        data.UpgradeTemplateDrop = (int) Math.round(UpgradeTemplateDropClamp);
    }

    @Override
    public void save() {
        // Clamping first keeps out-of-range values from the unclamped setters out of the file; a
        // MiningSpeed set to 0 is written as 1.
        clampValues();
        try {
            JsonObject json = new JsonObject();
            json.addProperty("MiningSpeed", data.MiningSpeed);
            json.addProperty("VoidProtection", data.VoidProtection);
            json.addProperty("BedrockDrops", data.BedrockDrops);
            json.addProperty("UpgradeTemplateDrop", data.UpgradeTemplateDrop);
            json.addProperty("AcknowledgedWarning", data.AcknowledgedWarning);
            Path configPath = FabricLoader.getInstance().getConfigDir().resolve(fileName() + ".json");
            // Creates the config directory if needed, so the first save works on a fresh install.
            Files.createDirectories(configPath.getParent());
            Files.writeString(configPath, GSON.toJson(json));
        } catch (IOException e) {
            System.err.println("Failed to save config " + fileName() + ": " + e.getMessage());
        }
    }

    @Override
    public void load() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(fileName() + ".json");
        // No file yet: writing the current defaults creates it, and there is nothing to read.
        if (!Files.exists(configPath)) {
            save();
            return;
        }
        try {
            String content = Files.readString(configPath);
            JsonObject json = GSON.fromJson(content, JsonObject.class);
            // An empty file parses to null and is read as one with no keys.
            if (json == null) json = new JsonObject();
            // Any key may be missing, and a missing key keeps its default. Numbers are read as
            // double, so 2.6 in the file is rounded to 3.
            if (json.has("MiningSpeed")) {
                double MiningSpeedRaw = json.get("MiningSpeed").getAsDouble();
                if (MiningSpeedRaw < 1.0) MiningSpeedRaw = 1.0; else if (MiningSpeedRaw > 100.0) MiningSpeedRaw = 100.0;
                data.MiningSpeed = (int) Math.round(MiningSpeedRaw);
            }
            if (json.has("VoidProtection")) {
                data.VoidProtection = json.get("VoidProtection").getAsBoolean();
            }
            if (json.has("BedrockDrops")) {
                data.BedrockDrops = json.get("BedrockDrops").getAsBoolean();
            }
            if (json.has("UpgradeTemplateDrop")) {
                double UpgradeTemplateDropRaw = json.get("UpgradeTemplateDrop").getAsDouble();
                if (UpgradeTemplateDropRaw < 0.0) UpgradeTemplateDropRaw = 0.0; else if (UpgradeTemplateDropRaw > 10.0) UpgradeTemplateDropRaw = 10.0;
                data.UpgradeTemplateDrop = (int) Math.round(UpgradeTemplateDropRaw);
            }
            if (json.has("AcknowledgedWarning")) {
                data.AcknowledgedWarning = json.get("AcknowledgedWarning").getAsBoolean();
            }
            clampValues();
            // Rewrites the file in normal form: every key is filled in, values are clamped, and
            // keys other than these five are dropped.
            save();
        } catch (IOException | RuntimeException e) {
            System.err.println("Failed to load config " + fileName() + ": " + e.getMessage());
        }
    }

    // Property accessors.
    public int MiningSpeed() { return data.MiningSpeed; }
    /**
     * Setters store values as given without clamping; clampValues limits them only when save()
     * runs.
     */
    public void MiningSpeed(int v) { data.MiningSpeed = v; }

    public boolean VoidProtection() { return data.VoidProtection; }
    public void VoidProtection(boolean v) { data.VoidProtection = v; }

    public boolean BedrockDrops() { return data.BedrockDrops; }
    public void BedrockDrops(boolean v) { data.BedrockDrops = v; }

    public int UpgradeTemplateDrop() { return data.UpgradeTemplateDrop; }
    public void UpgradeTemplateDrop(int v) { data.UpgradeTemplateDrop = v; }

    public boolean AcknowledgedWarning() { return data.AcknowledgedWarning; }
    public void AcknowledgedWarning(boolean v) { data.AcknowledgedWarning = v; }
}
