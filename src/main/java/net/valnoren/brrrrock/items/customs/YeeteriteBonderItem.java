package net.valnoren.brrrrock.items.customs;

import java.util.function.Consumer;

import net.valnoren.brrrrock.items.YeeteriteTooltips;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * The bonder does its work in the anvil mixins; the item itself only adds its tooltip line, whose
 * colour comes from the language file's value.
 */
public class YeeteriteBonderItem extends Item {
    public YeeteriteBonderItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // The line is added for every stack, context and flag. GameTest checks the English text
        // this key resolves to.
        tooltip.accept(Component.translatable(YeeteriteTooltips.BonderTooltip));
    }
}
