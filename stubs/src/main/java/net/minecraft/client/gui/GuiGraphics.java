// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records the stripped text and its left x instead of drawing it.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        String shown = ChatFormatting.stripFormatting(text.getString());
        drawn.add(String.format("(%d, %d) #%08X %s", x - font.width(shown) / 2, y, color, shown));
    }
}
