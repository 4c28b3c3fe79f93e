// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final Component message;
    private final int x, y, width, height;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }

    public abstract void onPress();

    /**
     * The label without formatting and the bounds.
     */
    @Override
    public String toString() {
        return String.format("[%s] at (%d, %d) size %dx%d", ChatFormatting.stripFormatting(message.getString()), x, y, width, height);
    }
}
