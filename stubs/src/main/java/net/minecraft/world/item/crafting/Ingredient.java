// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public record Ingredient(JsonElement json) {
    public static Ingredient of(ItemLike... items) {
        JsonArray ids = new JsonArray();
        for (ItemLike item : items) ids.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return new Ingredient(ids.size() == 1 ? new JsonPrimitive(ids.get(0).getAsString()) : ids);
    }
}
