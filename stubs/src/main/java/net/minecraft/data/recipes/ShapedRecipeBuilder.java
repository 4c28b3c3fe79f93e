// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final Item result;

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.result = result.asItem();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", result(result, count));
    }

    public static ShapedRecipeBuilder shaped(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    static JsonObject result(ItemLike item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("id", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        result.addProperty("count", count);
        return result;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        // A repeated or blank symbol overwrites or adds an entry here, where Minecraft's define
        // throws.
        key.add(String.valueOf(symbol), Ingredient.of(item).json());
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * The criterion is dropped and save checks nothing, whereas Minecraft's save throws when there
     * is no criterion or the pattern and key disagree.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

    public void save(RecipeOutput output) { output.accept(BuiltInRegistries.ITEM.getKey(result), json); }

    public void save(RecipeOutput output, String id) { output.accept(Identifier.parse(id), json); }
}
