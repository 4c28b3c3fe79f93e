/*
 * Builds a smithing template item whose four tooltip and slot texts are translation keys derived
 * from a material name, while reusing the vanilla netherite upgrade slot icons. The caller
 * supplies the item properties and registers the returned item.
 */
package net.valnoren.brrrrock.items.customs;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;

import org.jetbrains.annotations.NotNull;

public class YeeteriteSmithingTemplate {
    @NotNull
    public static SmithingTemplateItem createUpgradeMaterial(String material, Item.Properties settings) {
        // Each key is built as item.brrrrock.smithing_template.<material>_upgrade.<suffix>, so for
        // material "yeeterite" this one becomes
        // item.brrrrock.smithing_template.yeeterite_upgrade.applies_to. Only the two tooltip lines
        // are styled blue.
        Component UpgradeAppliesTo = Component
                .translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("brrrrock", "smithing_template."+material+"_upgrade.applies_to")))
                .withStyle(ChatFormatting.BLUE);
        Component UpgradeIngredients = Component
                .translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("brrrrock", "smithing_template."+material+"_upgrade.ingredients")))
                .withStyle(ChatFormatting.BLUE);
        Component UpgradeBaseSlotDescription = Component
                .translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("brrrrock", "smithing_template."+material+"_upgrade.base_slot_description")));
        Component UpgradeAdditionSlotDescription = Component
                .translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("brrrrock", "smithing_template."+material+"_upgrade.additions_slot_description")));

        // The netherite icon lists set the ghost icons drawn in the empty base and addition slots
        // of the smithing screen.
        return new SmithingTemplateItem(UpgradeAppliesTo, UpgradeIngredients, UpgradeBaseSlotDescription, UpgradeAdditionSlotDescription, SmithingTemplateItem.createNetheriteUpgradeIconList(), SmithingTemplateItem.createNetheriteUpgradeMaterialList(), settings);
    }
}
