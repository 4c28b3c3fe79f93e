/*
 * Fabric data-generation entry point that adds seven providers to one pack: item tags, block tags,
 * loot tables, recipes, models, US English text and advancements. Each is passed as a constructor
 * reference, so the pack creates it itself.
 */
package net.valnoren.brrrrock.data;

import net.valnoren.brrrrock.data.generated.YeeteriteRecipeGenerator;
import net.valnoren.brrrrock.data.providers.EnglishUSProvider;
import net.valnoren.brrrrock.data.providers.ModdedAdvancementProvider;
import net.valnoren.brrrrock.data.providers.ModdedBlockTagProvider;
import net.valnoren.brrrrock.data.providers.ModdedItemTagProvider;
import net.valnoren.brrrrock.data.providers.ModdedLootTableProvider;
import net.valnoren.brrrrock.data.providers.YeeteriteModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Creates one pack, and every provider below writes its generated files into it.
        FabricDataGenerator.Pack generator = fabricDataGenerator.createPack();
        generator.addProvider(ModdedItemTagProvider::new);
        generator.addProvider(ModdedBlockTagProvider::new);
        generator.addProvider(ModdedLootTableProvider::new);
        generator.addProvider(YeeteriteRecipeGenerator::new);
        generator.addProvider(YeeteriteModelProvider::new);
        generator.addProvider(EnglishUSProvider::new);
        generator.addProvider(ModdedAdvancementProvider::new);
    }
}
