// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class Player {
    public int experienceLevel;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private GameType gameMode = GameType.SURVIVAL;
    private ItemStack mainHand = ItemStack.EMPTY;

    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    public GameType gameMode() { return gameMode; }
    public ItemStack getMainHandItem() { return mainHand; }
    public void setItemInHand(ItemStack stack) { mainHand = stack; }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        // Only instabuild follows the mode here, whereas Minecraft's game mode change also sets
        // flying and invulnerability.
        abilities.instabuild = gameMode == GameType.CREATIVE;
    }
}
