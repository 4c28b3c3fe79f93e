// Stand-in for Minecraft's ItemCombinerMenuSlotDefinition.
package net.minecraft.world.inventory;

public class ItemCombinerMenuSlotDefinition {
}
