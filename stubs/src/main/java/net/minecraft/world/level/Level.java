// Stand-in for Minecraft's Level: a server-side level from Y -64 up, and the item stacks dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Level implements BlockGetter {
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public boolean isClientSide() { return false; }
    @Override public int getMinY() { return -64; }
}
