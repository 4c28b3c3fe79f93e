// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.triggers;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            String predicates = Arrays.stream(items).map(item -> "{\"items\": \"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"}").collect(Collectors.joining(", "));
            return new Criterion<>(JsonParser.parseString("{\"trigger\": \"minecraft:inventory_changed\", \"conditions\": {\"items\": [" + predicates + "]}}").getAsJsonObject());
        }
    }
}
