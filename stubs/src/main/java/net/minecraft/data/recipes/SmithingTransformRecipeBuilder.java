// Stand-in for Minecraft's SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final JsonObject json = new JsonObject();

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        SmithingTransformRecipeBuilder builder = new SmithingTransformRecipeBuilder();
        builder.json.addProperty("type", "minecraft:smithing_transform");
        builder.json.add("template", template.json());
        builder.json.add("base", base.json());
        builder.json.add("addition", addition.json());
        builder.json.add("result", ShapedRecipeBuilder.result(result, 1));
        return builder;
    }

    /**
     * The criterion is dropped and save checks nothing, whereas Minecraft's save throws when no
     * unlock criterion was given.
     */
    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) { return this; }

    public void save(RecipeOutput output, String id) { output.accept(Identifier.parse(id), json); }
}
