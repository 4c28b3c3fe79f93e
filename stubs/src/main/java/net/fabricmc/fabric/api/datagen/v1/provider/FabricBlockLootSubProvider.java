// Stand-in for Fabric API's FabricBlockLootSubProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
    }

    public abstract void generate();

    @Override public void run() { generate(); }

    /** One pool of one roll that drops the block's own item. */
    public void dropSelf(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        // Unlike the game's dropSelf, this table lacks the survives-explosion condition, so
        // explosions still drop the block.
        output.write("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json", JsonParser.parseString(
                "{\"type\": \"minecraft:block\", \"pools\": [{\"rolls\": 1, \"entries\": [{\"type\": \"minecraft:item\", \"name\": \"" + BuiltInRegistries.ITEM.getKey(block.asItem()) + "\"}]}]}"));
    }
}
