/*
 * Registers three Fabric event listeners each time modifyLootTables is called, so it is meant to
 * run once. The loot-table modify listener adds a pool that only drops when a player kills the
 * warden. The block-break listener drops a bedrock item when a survival player breaks bedrock and
 * the config allows it. The all-loaded listener logs when the warden table never passed through
 * the modify listener. An AtomicBoolean captured by both loot listeners carries that result from
 * the first to the last.
 */
package net.valnoren.brrrrock.events;

import java.util.concurrent.atomic.AtomicBoolean;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public class ModdedLootTables
{
  /**
   * Each loot table key's identifier is compared with this vanilla warden entity table id.
   */
  private static final Identifier WardenId = Identifier.fromNamespaceAndPath("minecraft", "entities/warden");

  public static void modifyLootTables()
  {
    //  Loot table modifications
    AtomicBoolean modifySuccess = new AtomicBoolean(false);
    LootTableEvents.MODIFY.register((registryKey, builder, source, provider) ->
    {
      // The single roll picks between an empty entry weighted by the config value and the template
      // weighted 1. With a config value of 9, the template drops with chance 1/(9+1), or 10%.
      if (registryKey.identifier().equals(WardenId))
      {
        //  Warden: upgrade template drop, only when killed by a player
        var templatePool = LootPool.lootPool()
          .setRolls(ContextIntProviders.exactly(1))
          .when(LootItemKilledByPlayerCondition.killedByPlayer())
          .add(EmptyLootItem.emptyItem().setWeight(BrrrrockMod.Config.UpgradeTemplateDrop()))
          .add(LootItem.lootTableItem(YeeteriteItems.YeeteriteUpgradeTemplate).setWeight(1));
        //  Add the pool to the base loot table
        builder.withPool(templatePool);

        //  Set as succeeded
        modifySuccess.set(true);
        // The flag is set only when the warden table is actually modified.
        BrrrrockMod.Log("Successfully modified Warden Loot-table");
      }
    });

    //  Bedrock Drops
    PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, entity) ->
    {
      // Drops are spawned only on the server side. Breaks without a player are ignored.
      if (world.isClientSide()) return;
      if (player == null) return;

      Block block = state.getBlock();

      // All three conditions must hold, so creative-mode breaks or a disabled config flag drop
      // nothing.
      if (block == Blocks.BEDROCK && BrrrrockMod.Config.BedrockDrops() && player.gameMode().isSurvival())
      {
        // One bedrock item is spawned at the broken block's position.
        Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), new ItemStack(Items.BEDROCK));
      }
    });


    //  Warn the LOGs that this failed, once all Loot-tables are loaded
    LootTableEvents.ALL_LOADED.register((resourceManager, lootRegistry) ->
    {
      // The flag is never reset, so after one successful modification, later load events log
      // nothing.
      if (!modifySuccess.get())
      {
        BrrrrockMod.Log("Failed to modify Loot-tables, Warden Loot-table not loaded.");
      }
    });
  }
}
