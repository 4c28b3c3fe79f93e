// Stand-in for Fabric API's FabricTagsProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void addTags(HolderLookup.Provider wrapper);

    protected TagBuilder<T> builder(TagKey<T> tag) { return new TagBuilder<>(tags.computeIfAbsent(tag, key -> new JsonArray())); }

    @Override
    public void run() {
        // This run blocks and writes each file directly; Fabric API's run returns a future.
        addTags(registriesFuture.join());
        tags.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            // Only the registry path is used here; Fabric API also puts the registry namespace in
            // the folder for registries outside minecraft.
            output.write("data/" + tag.location().namespace() + "/tags/" + registry.identifier().path() + "/" + tag.location().path() + ".json", json);
        });
    }

    public static class TagBuilder<T> {
        private final JsonArray values;

        TagBuilder(JsonArray values) {
            this.values = values;
        }

        @SafeVarargs
        public final TagBuilder<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) values.add(key.identifier().toString());
            return this;
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.ITEM, registriesFuture);
        }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.BLOCK, registriesFuture);
        }
    }
}
