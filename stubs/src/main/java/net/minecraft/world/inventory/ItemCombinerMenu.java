// Stand-in for Minecraft's ItemCombinerMenu: two input slots and a result slot. The fields are
// public here so that the launcher's console can fill and read them.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu {
    public final Container inputSlots = new SimpleContainer(2);
    public final ResultContainer resultSlots = new ResultContainer();

    /**
     * Ignores every argument; no slots are added.
     */
    public ItemCombinerMenu(MenuType<?> type, int containerId, Inventory inventory, ContainerLevelAccess access, ItemCombinerMenuSlotDefinition slots) {
    }

    public abstract void createResult();

    public abstract boolean mayPickup(Player player, boolean hasItem);

    public abstract void onTake(Player player, ItemStack stack);
}
