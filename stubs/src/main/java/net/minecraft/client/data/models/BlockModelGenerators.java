// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    private final BiConsumer<String, JsonElement> output;

    /**
     * Each file's pack path and JSON go straight to one consumer, unlike Minecraft's generators.
     */
    public BlockModelGenerators(BiConsumer<String, JsonElement> output) {
        this.output = output;
    }

    public void createTrivialCube(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        String model = id.namespace() + ":block/" + id.path();
        output.accept("assets/" + id.namespace() + "/blockstates/" + id.path() + ".json", JsonParser.parseString("{\"variants\": {\"\": {\"model\": \"" + model + "\"}}}"));
        output.accept("assets/" + id.namespace() + "/models/block/" + id.path() + ".json", ModelTemplates.CUBE_ALL.create("all", model));
        output.accept("assets/" + id.namespace() + "/items/" + id.path() + ".json", ItemModelGenerators.itemDefinition(model));
    }
}
