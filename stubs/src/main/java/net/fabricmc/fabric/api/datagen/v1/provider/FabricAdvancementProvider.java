// Stand-in for Fabric API's FabricAdvancementProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public abstract class FabricAdvancementProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registryLookup;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

    @Override
    public void run() {
        // A repeated id overwrites its file here, whereas Fabric API throws on a duplicate
        // advancement.
        generateAdvancement(registryLookup.join(), holder -> output.write(
                "data/" + holder.id().namespace() + "/advancement/" + holder.id().path() + ".json", holder.value().json()));
    }
}
