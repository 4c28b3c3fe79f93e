// Stand-in for Minecraft's ContextIntProviders.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import java.util.function.IntSupplier;

public class ContextIntProviders {
    public static IntSupplier exactly(int value) { return () -> value; }
}
