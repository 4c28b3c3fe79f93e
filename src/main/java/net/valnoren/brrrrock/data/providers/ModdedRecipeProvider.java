/*
 * Static helper for smithing upgrade recipes, not a provider itself. Callers supply the recipe
 * output and a RecipeProvider, whose has() builds the unlock condition.
 */
package net.valnoren.brrrrock.data.providers;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class ModdedRecipeProvider
{

  public static void offerUpgradeRecipe(RecipeOutput exporter, RecipeProvider recipeProvider, Item templateInput, Item itemInput, Item resourceInput, RecipeCategory category,
                                        Item output, String criteria)
  {
    // The recipe unlocks once the player has the resource input. The Identifier is joined to the
    // suffix as a string, so a yeeterite_pickaxe output is saved as
    // "brrrrock:yeeterite_pickaxe_smithing_upgrade".
    SmithingTransformRecipeBuilder.smithing(Ingredient.of(templateInput), Ingredient.of(itemInput), Ingredient.of(resourceInput), category, output).unlocks(criteria, recipeProvider.has(resourceInput)).save(exporter, Identifier.fromNamespaceAndPath("brrrrock",
      RecipeProvider.getSimpleRecipeName(output)) + "_smithing_upgrade");
  }
}
