/*
 * Block loot table provider for data generation that passes itself to
 * YeeteriteGenerator.LootTables, which defines the actual tables.
 */
package net.valnoren.brrrrock.data.providers;

import java.util.concurrent.CompletableFuture;

import net.valnoren.brrrrock.data.generated.custom.YeeteriteGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;

public class ModdedLootTableProvider extends FabricBlockLootSubProvider
{

  public ModdedLootTableProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup)
  {
    super(dataOutput, registryLookup);
  }

  @Override
  public void generate()
  {
    // Passing this gives the generator the sub-provider's table-building methods.
    YeeteriteGenerator.LootTables(this);
  }

}
