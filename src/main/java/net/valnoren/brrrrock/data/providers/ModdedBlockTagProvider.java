package net.valnoren.brrrrock.data.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.NonNull;

/**
 * Block tags. The one entry extends the minecraft mineable/pickaxe tag, so the file lands under
 * the minecraft namespace, not under brrrrock.
 */
public class ModdedBlockTagProvider extends FabricTagsProvider.BlockTagsProvider
{
  public ModdedBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture)
  {
    super(output, completableFuture);
  }

  @Override
  protected void addTags(HolderLookup.@NonNull Provider wrapper)
  {
    // The id must match the name used in YeeteriteBlocks.
    ResourceKey<Block> YeeteriteBlock = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_block"));

    //  === Mineable ==== //
    // The block requires the correct tool for drops, so without this tag no tool mines it to a drop.
    builder(BlockTags.MINEABLE_WITH_PICKAXE).add(YeeteriteBlock);
  }
}
