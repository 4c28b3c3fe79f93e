/*
 * Client-side model provider that forwards block-state and item model generation to two overloads
 * of YeeteriteGenerator.Models.
 */
package net.valnoren.brrrrock.data.providers;

import net.valnoren.brrrrock.data.generated.custom.YeeteriteGenerator;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;

public class YeeteriteModelProvider extends FabricModelProvider
{

  public YeeteriteModelProvider(FabricPackOutput output)
  {
    super(output);
  }

  @Override
  public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator)
  {
    // The overload is picked by argument type; this one receives the block-state generator.
    YeeteriteGenerator.Models(blockStateModelGenerator);
  }

  @Override
  public void generateItemModels(ItemModelGenerators itemModelGenerator)
  {
    // The same method name as above, resolved to the item-model overload.
    YeeteriteGenerator.Models(itemModelGenerator);
  }
}
