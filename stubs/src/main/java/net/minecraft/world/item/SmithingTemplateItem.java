// Stand-in for Minecraft's SmithingTemplateItem.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.TooltipDisplay;

public class SmithingTemplateItem extends Item {
    private final Component appliesTo;
    private final Component ingredients;

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component baseSlotDescription, Component additionsSlotDescription,
                                List<Identifier> baseSlotEmptyIcons, List<Identifier> additionalSlotEmptyIcons, Properties properties) {
        super(properties);
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
    }

    /**
     * This holds a single pickaxe icon, whereas Minecraft's list covers every netherite-upgradable
     * armor piece and tool.
     */
    public static List<Identifier> createNetheriteUpgradeIconList() { return List.of(Identifier.parse("container/slot/pickaxe")); }

    public static List<Identifier> createNetheriteUpgradeMaterialList() { return List.of(Identifier.parse("container/slot/ingot")); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Applies to: " + appliesTo.getString()));
        tooltip.accept(Component.literal("Ingredients: " + ingredients.getString()));
    }
}
