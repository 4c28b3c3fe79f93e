/*
 * Creates an item under the brrrrock namespace from a factory, lists it in the given creative tab
 * and registers it. registerModItems logs and then calls YeeteriteItems.load.
 */
package net.valnoren.brrrrock.registry;

import java.util.function.Function;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class YeeteriteItemRegistry {
    public static Item registerItem(String name, Function<Item.Properties, Item> factory, Item.Properties settings, ResourceKey<CreativeModeTab> group) {
        Identifier id = Identifier.fromNamespaceAndPath("brrrrock", name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);

        // setId runs before the factory, so the new item carries its registry key.
        Item item = factory.apply(settings.setId(key));

        // The tab entry is added lazily whenever the tab's contents are built, not at
        // registration.
        CreativeModeTabEvents.modifyOutputEvent(group).register((entries) -> {
            entries.accept(item);
        });

        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    public static void registerModItems() {
        BrrrrockMod.Log("Creating New Items for brrrrock");

        YeeteriteItems.load();
    }
}
