/*
 * Fills item tags during data generation. It builds keys for four items from their ids in the
 * brrrrock namespace and adds them to three vanilla tags (pickaxes, mining enchantable, mining
 * loot enchantable) and three mod tags from YeeteriteModTags. The items are named by key and not
 * through the item fields, so each path string has to match the name the item is registered under.
 * The pickaxe goes into five of the six tags, the ingot into the two mod item and material tags,
 * and the template and bonder only into the general Yeeterite item tag.
 */
package net.valnoren.brrrrock.data.providers;

import java.util.concurrent.CompletableFuture;

import net.valnoren.brrrrock.data.generated.YeeteriteModTags;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.NonNull;

public class ModdedItemTagProvider extends FabricTagsProvider.ItemTagsProvider
{
  public ModdedItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture)
  {
    super(output, completableFuture);
  }

  @Override
  protected void addTags(HolderLookup.@NonNull Provider wrapper)
  {
    // These paths match the names passed to YeeteriteItemRegistry.registerItem in YeeteriteItems;
    // a mismatch would tag an id that no item has.
    ResourceKey<Item> YeeteritePickaxe = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_pickaxe"));
    ResourceKey<Item> YeeteriteIngot = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_ingot"));
    ResourceKey<Item> YeeteriteUpgradeTemplate = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_upgrade_template"));
    ResourceKey<Item> YeeteriteBonder = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("brrrrock", "yeeterite_bonder"));

    //  === Tools ==== //
    builder(ItemTags.PICKAXES).add(YeeteritePickaxe);

    //  === Yeeterite Items ==== //
    builder(YeeteriteModTags.YeeteriteItemTag).add(YeeteriteIngot, YeeteritePickaxe, YeeteriteUpgradeTemplate, YeeteriteBonder);

    //  === Tool Materials ==== //
    builder(YeeteriteModTags.YeeteriteToolMaterialTag).add(YeeteriteIngot);

    //  === Bedrock Breaker ==== //
    builder(YeeteriteModTags.YeeteriteBedrockBreakTag).add(YeeteritePickaxe);

    //  === Mining Enchantable ==== //
    builder(ItemTags.MINING_ENCHANTABLE).add(YeeteritePickaxe);
    // The two vanilla tags are separate lists, and being in one doesn't put the pickaxe in the
    // other, so both entries are needed.
    builder(ItemTags.MINING_LOOT_ENCHANTABLE).add(YeeteritePickaxe);
  }
}
