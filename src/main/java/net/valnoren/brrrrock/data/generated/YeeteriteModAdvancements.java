/*
 * Builds a three-advancement tree for yeeterite: a root granted for holding the ingot, with two
 * children granted for holding the yeeterite block or the pickaxe. Each save call hands one
 * finished holder to the sink passed to accept. The root is saved first because its returned
 * holder is what both children name as parent.
 */
package net.valnoren.brrrrock.data.generated;

import java.util.function.Consumer;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.block.YeeteriteBlocks;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class YeeteriteModAdvancements implements Consumer<Consumer<AdvancementHolder>> {
    @Override
    public void accept(Consumer<AdvancementHolder> consumer) {
        // Kept in a local because save returns the holder that parent() below needs; as the root
        // it also carries the tab background. Its one inventory criterion grants it as soon as an
        // ingot is in the player's inventory.
        AdvancementHolder yeeteriteIngot = Advancement.Builder.advancement()
                .rootDisplay(
                        YeeteriteItems.YeeteriteIngot,
                        Component.literal("The start of never ending pain"),
                        Component.literal("Now do that 8 more times"),
                        Identifier.parse("textures/gui/advancements/backgrounds/adventure.png"),
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("got_yeeterite_ingot", InventoryChangeTrigger.TriggerInstance.hasItems(
                        YeeteriteItems.YeeteriteIngot
                ))
                .save(consumer, BrrrrockMod.createId("yeeterite_mod"));
        // In display() the three flags after the type turn on the toast and chat message and leave
        // it unhidden; asItem() is needed because the icon and the criterion take items.
        Advancement.Builder.advancement()
                .parent(yeeteriteIngot)
                .display(
                        YeeteriteBlocks.YeeteriteBlock.asItem(),
                        Component.literal("At least it's rainbow? Right?"),
                        Component.literal("This was your completely your choice"),
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("got_yeeterite_block", InventoryChangeTrigger.TriggerInstance.hasItems(
                        YeeteriteBlocks.YeeteriteBlock.asItem()
                ))
                .save(consumer, BrrrrockMod.createId("yeeterite_block"));
        // Granted for holding the pickaxe by any route, whether crafted or smithing-upgraded.
        Advancement.Builder.advancement()
                .parent(yeeteriteIngot)
                .display(
                        YeeteriteItems.YeeteritePickaxe,
                        Component.literal("One does not simply yeet blocks, unless..."),
                        Component.literal("No Blocks shall dare stand up to your never ending boredom of obtaining this"),
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("got_yeeterite_pickaxe", InventoryChangeTrigger.TriggerInstance.hasItems(
                        YeeteriteItems.YeeteritePickaxe
                ))
                .save(consumer, BrrrrockMod.createId("yeeterite_pickaxe"));
    }
}
