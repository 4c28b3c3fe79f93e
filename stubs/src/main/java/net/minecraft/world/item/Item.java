// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    final DataComponentMap components = new DataComponentMap();
    private final String descriptionId;

    public Item(Properties properties) {
        descriptionId = Util.makeDescriptionId(properties.descriptionPrefix, properties.id.identifier());
        if (properties.tool != null) components.put(DataComponents.MAX_DAMAGE, properties.tool.durability());
    }

    @Override public Item asItem() { return this; }
    public String getDescriptionId() { return descriptionId; }
    public Component getName() { return Component.translatable(descriptionId); }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) { }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        ResourceKey<Item> id;
        String descriptionPrefix = "item";
        ToolMaterial tool;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties useBlockDescriptionPrefix() { descriptionPrefix = "block"; return this; }
        /**
         * Only the durability is kept here, as MAX_DAMAGE, and the attack values are dropped,
         * whereas Minecraft's pickaxe properties also add tool, attribute and repair data.
         */
        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { tool = material; return this; }
        /**
         * Ignored here, unlike Minecraft, which adds fire resistance or a rarity component.
         */
        public Properties fireResistant() { return this; }
        public Properties rarity(Rarity rarity) { return this; }
    }
}
