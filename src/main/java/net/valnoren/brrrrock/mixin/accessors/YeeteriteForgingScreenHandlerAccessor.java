/*
 * Exposes the private input and result containers of item-combining menus, so anvil mixins can
 * read the inputs and place a result by casting the menu to this interface.
 */
package net.valnoren.brrrrock.mixin.accessors;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ResultContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemCombinerMenu.class)
public interface YeeteriteForgingScreenHandlerAccessor {
    @Accessor("inputSlots")
    Container yeeterite$getAnvilInputs();

    @Accessor("resultSlots")
    ResultContainer yeeterite$getAnvilOutput();
}
