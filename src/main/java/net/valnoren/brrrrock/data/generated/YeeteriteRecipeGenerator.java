/*
 * Builds the mod's recipes during data generation. On each call, the game gets a new anonymous
 * RecipeProvider bound to the registry lookup and exporter it passes in. That provider's
 * buildRecipes hands output, the provider itself and its items lookup to
 * YeeteriteGenerator.Recipes, which declares the recipes.
 */
package net.valnoren.brrrrock.data.generated;

import java.util.concurrent.CompletableFuture;

import net.valnoren.brrrrock.data.generated.custom.YeeteriteGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

/**
 * Recipe provider; every recipe is declared in YeeteriteGenerator.Recipes.
 */
public class YeeteriteRecipeGenerator extends FabricRecipeProvider {
    public YeeteriteRecipeGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter) {
        // A new provider is built for each call, so recipes are produced only when the caller runs
        // buildRecipes on the provider returned here.
        return new RecipeProvider(registryLookup, exporter) {
            @Override
            public void buildRecipes() {
                // Passing this lets YeeteriteGenerator.Recipes call back into the provider that is
                // collecting the recipes.
                YeeteriteGenerator.Recipes(output, this, items);
            }
        };
    }
}
