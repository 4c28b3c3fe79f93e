// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record ModelTemplate(String parent) {
    /**
     * This takes one texture slot and returns the JSON; Minecraft's create takes a TextureMapping
     * and writes the model.
     */
    public JsonElement create(String textureSlot, String texture) {
        return JsonParser.parseString("{\"parent\": \"" + parent + "\", \"textures\": {\"" + textureSlot + "\": \"" + texture + "\"}}");
    }
}
