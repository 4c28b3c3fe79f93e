// Stand-in for Minecraft's client: its font and the current screen, on a 427 x 240 window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    private boolean running = true;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // A null screen throws here; the game takes null to close the screen.
        screen.init(this, 427, 240);
    }

    public void stop() { running = false; }

    public boolean isRunning() { return running; }
}
