// Stand-in for Fabric API's FabricLanguageProvider: writes assets/<mod>/lang/<language>.json; a key
// added twice is refused.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricLanguageProvider implements DataProvider {
    protected final FabricPackOutput packOutput;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registryLookup;

    protected FabricLanguageProvider(FabricPackOutput packOutput, String languageCode, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.packOutput = packOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder translationBuilder);

    @Override
    public void run() {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Translation key added twice: " + key);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        packOutput.write("assets/" + packOutput.getModId() + "/lang/" + languageCode + ".json", json);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(Item item, String value) { add(item.getDescriptionId(), value); }

        default void add(Block block, String value) { add(block.getDescriptionId(), value); }

        default void add(ResourceKey<CreativeModeTab> tab, String value) {
            add(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab.identifier()).getDisplayName().getKey(), value);
        }

        default void add(TagKey<?> tag, String value) {
            add("tag." + tag.registry().identifier().path() + "." + tag.location().namespace() + "." + tag.location().path().replace('/', '.'), value);
        }

        default void add(Path existingLanguageFile) throws IOException {
            JsonParser.parseString(Files.readString(existingLanguageFile, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(entry -> add(entry.getKey(), entry.getValue().getAsString()));
        }
    }
}
