// Stand-in for Minecraft's AnvilMenu: its cost, rename field, may-pickup and take. Combining and
// renaming are not stood in for: the anvil's own result is always empty.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends ItemCombinerMenu {
    private final DataSlot cost = DataSlot.standalone();
    private String itemName;

    public AnvilMenu(int containerId, Inventory inventory) {
        super(null, containerId, inventory, ContainerLevelAccess.NULL, createInputSlotDefinitions());
    }

    public static ItemCombinerMenuSlotDefinition createInputSlotDefinitions() { return new ItemCombinerMenuSlotDefinition(); }

    public boolean setItemName(String name) {
        itemName = name;
        createResult();
        return true;
    }

    public int getCost() { return cost.get(); }

    @Override
    public void createResult() {
        resultSlots.setItem(0, ItemStack.EMPTY);
        cost.set(0);
    }

    @Override
    public boolean mayPickup(Player player, boolean hasItem) {
        return (player.getAbilities().instabuild || player.experienceLevel >= cost.get()) && cost.get() > 0;
    }

    @Override
    public void onTake(Player player, ItemStack stack) {
        if (!player.getAbilities().instabuild) player.experienceLevel -= cost.get();
        inputSlots.setItem(0, ItemStack.EMPTY);
        // The second input is cleared outright here, whereas Minecraft only shrinks it when a
        // repair material count is set and may also damage the anvil.
        inputSlots.setItem(1, ItemStack.EMPTY);
        cost.set(0);
    }
}
