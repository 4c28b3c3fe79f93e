/*
 * Shows a warning screen with a bold red header and a wrapped translated message, and under it a
 * download button, a proceed button, a quit button and an acknowledgement checkbox. Proceed saves
 * the acknowledgement to the config only when the checkbox is ticked, clears the blur-skip flag
 * and returns to the screen passed in.
 */
package net.valnoren.brrrrock.client.screen;

import net.valnoren.brrrrock.BrrrrockMod;
import net.minecraft.ChatFormatting;
import net.minecraft.util.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.util.ARGB;

public class WarnUpdateScreen extends Screen {
    private static final Component Header = Component.translatable("brrrrock.warning.header")
            .withStyle(ChatFormatting.BOLD, ChatFormatting.RED);

    private static final Component Message = Component.translatable("brrrrock.warning.message");

    private static final Component CheckMessage = Component.translatable("multiplayerWarning.check");
    private final Screen prevScreen;
    /**
     * Starts empty so a render before init draws nothing. init rewraps it for the current width.
     */
    private MultiLineLabel lines = MultiLineLabel.EMPTY;
    /**
     * Assigned at the end of init, after the proceed button's handler is built. The handler reads
     * it only on click, when it is already set.
     */
    private Checkbox checkbox;

    public WarnUpdateScreen(Screen prevScreen) {
        super(Component.literal("Brrrrock (Yeeterite) v3 Update Warning"));

        this.prevScreen = prevScreen;
    }

    @Override
    protected void init() {
        super.init();

        // Wrapping to width - 50 leaves a 25 pixel margin on each side.
        this.lines = MultiLineLabel.create(this.minecraft.font, Message, this.width - 50);
        // Pushes the widgets down past the wrapped message text
        var offset = ((this.lines.getLineCount() + 1) * this.minecraft.font.lineHeight) * 2;

        // Centred at width / 2 - 75 for a width of 150. With 3 wrapped lines and a line height of
        // 9, offset is (3 + 1) * 9 * 2 = 72, which puts this button at y = 102.
        this.addRenderableWidget(
                Button.builder(Component.literal("Modrinth Download"),
                                button -> Util.getPlatform().openUri("https://modrinth.com/mod/yeeterite-extras"))
                        .bounds(this.width / 2 - 155 + 80, 30 + offset, 150, 20).build());

        // Proceed starts at width / 2 - 155 and Quit at width / 2 + 5, leaving a 10 pixel gap
        // between two 150-wide buttons.
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_PROCEED, button -> {
            // An unticked box returns without writing or saving the config.
            if (checkbox.selected()) {
                BrrrrockMod.Config.AcknowledgedWarning(true);
                BrrrrockMod.Config.save();
            }

            BrrrrockMod.skipBlur = false;
            minecraft.setScreen(prevScreen);
        }).bounds(this.width / 2 - 155, 55 + offset, 150, 20).build());

        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.quit"), button -> minecraft.stop()).bounds(
                        this.width / 2 - 155 + 160, 55 + offset, 150, 20).build());

        // Placed at 80 + offset, below the row of buttons at 55 + offset.
        this.checkbox = Checkbox
                .builder(CheckMessage, this.minecraft.font)
                .pos(this.width / 2 - 155 + 80, 80 + offset)
                .build();

        this.addRenderableWidget(this.checkbox);
    }

    @Override
    public void render(GuiGraphics drawContext, int mouseX, int mouseY, float delta) {
        // Drawn before the widgets and text so they appear on top of it.
        this.renderBackground(drawContext, mouseX, mouseY, delta);

        super.render(drawContext, mouseX, mouseY, delta);

        // The alpha value of 100 makes the header partly transparent.
        drawContext.drawCenteredString(this.minecraft.font, Header, this.width / 2, 30,
                ARGB.color(100, 255, 255, 255));

        lines.renderCentered(drawContext, this.width / 2, 70, this.minecraft.font.lineHeight, 16777215);
    }
}
