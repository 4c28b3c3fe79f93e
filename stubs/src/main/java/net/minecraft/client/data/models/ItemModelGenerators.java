// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final BiConsumer<String, JsonElement> output;

    public ItemModelGenerators(BiConsumer<String, JsonElement> output) {
        this.output = output;
    }

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        String model = id.namespace() + ":item/" + id.path();
        output.accept("assets/" + id.namespace() + "/models/item/" + id.path() + ".json", template.create("layer0", model));
        output.accept("assets/" + id.namespace() + "/items/" + id.path() + ".json", itemDefinition(model));
    }

    static JsonElement itemDefinition(String model) {
        return JsonParser.parseString("{\"model\": {\"type\": \"minecraft:model\", \"model\": \"" + model + "\"}}");
    }
}
