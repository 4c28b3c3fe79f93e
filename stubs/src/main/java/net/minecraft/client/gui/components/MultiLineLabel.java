// Stand-in for Minecraft's MultiLineLabel.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class MultiLineLabel {
    public static final MultiLineLabel EMPTY = new MultiLineLabel(null, List.of());
    private final Font font;
    private final List<String> lines;

    private MultiLineLabel(Font font, List<String> lines) {
        this.font = font;
        this.lines = lines;
    }

    public static MultiLineLabel create(Font font, Component text, int width) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n")) {
            String line = "";
            // A word wider than width stays whole on its own line here; Minecraft's splitter
            // breaks it inside the word.
            for (String word : paragraph.split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && font.width(longer) > width) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return new MultiLineLabel(font, lines);
    }

    public int getLineCount() { return lines.size(); }

    public int renderCentered(GuiGraphics graphics, int x, int y, int lineHeight, int color) {
        for (String line : lines) {
            graphics.drawCenteredString(font, Component.literal(line), x, y, color);
            y += lineHeight;
        }
        return y;
    }
}
