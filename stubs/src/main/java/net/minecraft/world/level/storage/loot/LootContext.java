// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

public record LootContext(Random random, boolean killedByPlayer) {
}
