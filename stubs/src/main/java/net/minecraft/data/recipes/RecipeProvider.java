// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderGetter<Item> items = new HolderGetter<>() {
    };
    protected final RecipeOutput output;

    /**
     * registries is ignored; items is an empty getter, not a lookup from them.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.output = output;
    }

    public abstract void buildRecipes();

    public Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }

    public static String getHasName(ItemLike item) { return "has_" + getSimpleRecipeName(item); }

    public static String getSimpleRecipeName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).path(); }

    /** Two templates from one, a diamond frame and the material. */
    public void copySmithingTemplate(ItemLike template, ItemLike material) {
        ShapedRecipeBuilder.shaped(items, RecipeCategory.MISC, template, 2)
                .define('#', Items.DIAMOND).define('C', material).define('S', template)
                .pattern("#S#").pattern("#C#").pattern("###")
                .unlockedBy(getHasName(template), has(template))
                .save(output);
    }

    /** Nine of one into the other, named after the item made, and back. */
    public void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed) {
        // This shapeless recipe gets no unlock criterion; Minecraft's unlocks it with has(packed).
        JsonObject shapeless = new JsonObject();
        shapeless.addProperty("type", "minecraft:crafting_shapeless");
        shapeless.addProperty("category", unpackedCategory.name().toLowerCase(Locale.ROOT));
        JsonArray ingredients = new JsonArray();
        ingredients.add(BuiltInRegistries.ITEM.getKey(packed.asItem()).toString());
        shapeless.add("ingredients", ingredients);
        shapeless.add("result", ShapedRecipeBuilder.result(unpacked, 9));
        output.accept(BuiltInRegistries.ITEM.getKey(unpacked.asItem()), shapeless);
        ShapedRecipeBuilder.shaped(items, packedCategory, packed, 1).define('#', unpacked)
                .pattern("###").pattern("###").pattern("###")
                .unlockedBy(getHasName(unpacked), has(unpacked))
                .save(output);
    }
}
