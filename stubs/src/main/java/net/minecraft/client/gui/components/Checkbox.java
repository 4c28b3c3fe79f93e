// Stand-in for Minecraft's Checkbox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;

    private Checkbox(int x, int y, int width, Component message) { super(x, y, width, 17, message); }

    public static Builder builder(Component message, Font font) { return new Builder(message, font); }

    public boolean selected() { return selected; }

    /**
     * Only toggles; Minecraft's checkbox also calls the builder's value-change listener.
     */
    @Override public void onPress() { selected = !selected; }

    @Override public String toString() { return super.toString() + (selected ? " checked" : " unchecked"); }

    public static class Builder {
        private final Component message;
        private final Font font;
        private int x, y;

        private Builder(Component message, Font font) {
            this.message = message;
            this.font = font;
        }

        public Builder pos(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Checkbox build() { return new Checkbox(x, y, 17 + 4 + font.width(message.getString()), message); }
    }
}
