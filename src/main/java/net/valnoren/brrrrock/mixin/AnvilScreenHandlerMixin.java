/*
 * Extends the vanilla anvil so that a Yeeterite bonder in the second input slot makes a tagged
 * item in the first slot unbreakable. createResult is intercepted to build that result and fix its
 * cost at 30 levels. mayPickup is intercepted so that taking it checks only the player's level
 * against that cost. Both hooks read the inputs through the forging accessor and fall back to
 * vanilla behaviour when no bonder is present.
 */
package net.valnoren.brrrrock.mixin;

import net.valnoren.brrrrock.data.generated.YeeteriteModTags;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.valnoren.brrrrock.mixin.accessors.YeeteriteForgingScreenHandlerAccessor;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Unit;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AnvilMenu.class)
public abstract class AnvilScreenHandlerMixin extends ItemCombinerMenu {
    @Shadow
    private String itemName;
    @Shadow
    @Final
    private DataSlot cost;

    public AnvilScreenHandlerMixin(@Nullable MenuType<?> type, int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(type, syncId, playerInventory, context, AnvilMenu.createInputSlotDefinitions());
    }

    /**
     * Replaces vanilla mayPickup whenever slot 1 holds a bonder: creative players may always take
     * the result, and others need a cost no higher than their level, so level 29 against cost 30
     * is refused.
     */
    @Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
    public void canTakeBondingOutput(Player player, boolean hasItem, CallbackInfoReturnable<Boolean> cir) {
        YeeteriteForgingScreenHandlerAccessor handlerAccessor = (YeeteriteForgingScreenHandlerAccessor) this;
        if (!handlerAccessor.yeeterite$getAnvilInputs().getItem(1).is(YeeteriteItems.YeeteriteBonder))
            return;

        if (player.getAbilities().instabuild)
            cir.setReturnValue(true);
        else
            cir.setReturnValue(this.cost.get() <= player.experienceLevel);
        cir.cancel();
    }

    /**
     * Runs before vanilla createResult, and any early return leaves the vanilla anvil logic to
     * compute the result.
     */
    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    public void setOutput(CallbackInfo ci) {
        YeeteriteForgingScreenHandlerAccessor handlerAccessor = (YeeteriteForgingScreenHandlerAccessor) this;
        if (!handlerAccessor.yeeterite$getAnvilInputs().getItem(1).is(YeeteriteItems.YeeteriteBonder))
            return;

        Container inputInventory = handlerAccessor.yeeterite$getAnvilInputs();
        ItemStack inputEquipment = inputInventory.getItem(0);
        if (!inputEquipment.is(YeeteriteModTags.YeeteriteItemTag))
            return;
        // Items with a max damage of zero, and items that are already unbreakable, are left to
        // vanilla handling.
        if (inputEquipment.getComponents().has(DataComponents.MAX_DAMAGE))
            if (inputEquipment.get(DataComponents.MAX_DAMAGE) == 0)
                return;
        if (inputEquipment.getComponents().has(DataComponents.UNBREAKABLE)) {
            return;
        }

        // The result is a copy, so the input stack stays untouched until the player takes the
        // output.
        ItemStack newOutput = inputEquipment.copy();

        // Set Values
        newOutput.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);

        // A blank rename field, such as one holding only spaces, strips any custom name from the
        // copy rather than keeping the input's name.
        if (!StringUtils.isBlank(this.itemName)) {
            newOutput.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        } else
            newOutput.remove(DataComponents.CUSTOM_NAME);

        // Set New Output
        handlerAccessor.yeeterite$getAnvilOutput().setItem(0, newOutput);
        this.cost.set(30);

        // Cancelling skips vanilla createResult, which would otherwise overwrite this output and
        // cost.
        ci.cancel();
    }
}
