/*
 * Changes what happens to the anvil's second input when a player takes a result. Every
 * Container.setItem call inside vanilla onTake is redirected here and written to the menu's input
 * slots. The plugin skips this mixin when the mod with id stacksarestacks is loaded.
 */
package net.valnoren.brrrrock.mixin;

import net.valnoren.brrrrock.items.YeeteriteItems;
import net.valnoren.brrrrock.mixin.accessors.YeeteriteForgingScreenHandlerAccessor;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AnvilMenu.class)
public abstract class DisableableAnvilScreenHandlerMixin extends ItemCombinerMenu {
    public DisableableAnvilScreenHandlerMixin(@Nullable MenuType<?> type, int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(type, syncId, playerInventory, context, AnvilMenu.createInputSlotDefinitions());
    }

    // Only one bonder from the stack is consumed when the result is taken
    @Redirect(method = "onTake", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/Container;setItem(ILnet/minecraft/world/item/ItemStack;)V"))
    private void onTakeBonded(Container instance, int slot, ItemStack itemStack) {
        // Slot 0, and any slot other than 1, keeps the stack vanilla passed in.
        if (slot == 1) {
            YeeteriteForgingScreenHandlerAccessor handlerAccessor = (YeeteriteForgingScreenHandlerAccessor) this;
            if (handlerAccessor.yeeterite$getAnvilInputs().getItem(1).is(YeeteriteItems.YeeteriteBonder)) {
                itemStack = handlerAccessor.yeeterite$getAnvilInputs().getItem(1);
                // The bonder stack is read from the slot itself and shrunk in place, ignoring the
                // stack vanilla computed. For example, 5 bonders leave 4, while a single bonder
                // leaves the slot empty.
                if (itemStack.getCount() > 1) {
                    itemStack.shrink(1);
                    this.inputSlots.setItem(slot, itemStack);
                } else
                    this.inputSlots.setItem(slot, ItemStack.EMPTY);
            } else {
                // Without a bonder, slot 1 gets vanilla's own value, so normal repairs and
                // combinations are unchanged.
                this.inputSlots.setItem(slot, itemStack);
            }
        } else {
            this.inputSlots.setItem(slot, itemStack);
        }
    }
}
