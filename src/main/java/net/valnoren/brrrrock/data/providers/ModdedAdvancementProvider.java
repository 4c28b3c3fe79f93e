/*
 * Feeds the mod's advancement tree into data generation. When the Fabric provider asks for
 * advancements, a new YeeteriteModAdvancements is given the consumer, and the consumer receives
 * the holders to be written.
 */
package net.valnoren.brrrrock.data.providers;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.valnoren.brrrrock.data.generated.YeeteriteModAdvancements;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;

/**
 * Advancements; the tree itself is declared in YeeteriteModAdvancements.
 */
public class ModdedAdvancementProvider extends FabricAdvancementProvider
{
  public ModdedAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup)
  {
    super(output, registryLookup);
  }

  @Override
  public void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer)
  {
    // The registry lookup is not passed on, because YeeteriteModAdvancements receives only the
    // consumer.
    new YeeteriteModAdvancements().accept(consumer);
  }
}
