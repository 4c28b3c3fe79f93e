/*
 * Registers blocks under the brrrrock namespace. Unless told otherwise, it also registers a
 * matching fire-resistant block item and adds it to a creative tab. registerModBlocks logs and
 * then calls YeeteriteBlocks.load.
 */
package net.valnoren.brrrrock.registry;

import java.util.function.Function;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.block.YeeteriteBlocks;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class YeeteriteBlockRegistry {
    /**
     * Shorthand that always registers the block item too.
     */
    public static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties settings, ResourceKey<CreativeModeTab> group) {
        return registerBlock(name, factory, settings, group, false);
    }

    public static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties settings, ResourceKey<CreativeModeTab> Group, boolean WithoutItem) {
        Identifier id = Identifier.fromNamespaceAndPath("brrrrock", name);

        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id);

        // The id must be set on the properties before the factory runs, because the constructed
        // block takes its registry key from them.
        Block block = factory.apply(settings.setId(key));

        // The block item is created and registered before the block itself is put in the block
        // registry.
        if(!WithoutItem)
            registerBlockItem(id, block, Group);

        return Registry.register(BuiltInRegistries.BLOCK, key, block);
    }

    private static void registerBlockItem(Identifier id, Block block, ResourceKey<CreativeModeTab> group) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // useBlockDescriptionPrefix makes the item share the block's translation key instead of
        // using an item key.
        Item.Properties settings = new Item.Properties().fireResistant().useBlockDescriptionPrefix().setId(key);

        // The listener runs only when the tab's contents are built, adding the block as an entry,
        // and each call registers another listener.
        CreativeModeTabEvents.modifyOutputEvent(group).register(entries -> {
            entries.accept(block);
        });

        Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, settings));
    }

    public static void registerModBlocks() {
        BrrrrockMod.Log("Registering New Blocks for brrrrock");

        YeeteriteBlocks.load();
    }
}
