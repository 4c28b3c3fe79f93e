// Stand-in for Minecraft's Screen: its width, its widgets and what it draws. Each time it is set,
// its widgets are built again.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected final Component title;
    protected Minecraft minecraft;
    public int width;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    /**
     * height is ignored: this stub keeps no height, unlike Minecraft's Screen.
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        widgets.clear();
        init();
    }

    protected void init() { }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) { }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) { }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }
}
