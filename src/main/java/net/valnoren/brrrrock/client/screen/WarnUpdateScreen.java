package net.valnoren.brrrrock.client.screen;

import net.valnoren.brrrrock.BrrrrockMod;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5489;
import net.minecraft.class_9848;

public class WarnUpdateScreen extends class_437 {
    private static final class_2561 Header = class_2561.method_43471("brrrrock.warning.header")
            .method_27695(class_124.field_1067, class_124.field_1061);

    private static final class_2561 Message = class_2561.method_43471("brrrrock.warning.message");

    private static final class_2561 CheckMessage = class_2561.method_43471("multiplayerWarning.check");
    private final class_437 prevScreen;
    private class_5489 lines = class_5489.field_26528;
    private class_4286 checkbox;

    public WarnUpdateScreen(class_437 prevScreen) {
        super(class_2561.method_43470("Brrrrock (Yeeterite) v3 Update Warning"));

        this.prevScreen = prevScreen;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Wraps the message to the screen width minus 50, so a 400-wide screen wraps at 350.
        this.lines = class_5489.method_30890(this.field_22787.field_1772, Message, this.field_22789 - 50);
        // Pushes the widgets down past the wrapped message text
        var offset = ((this.lines.method_30887() + 1) * this.field_22787.field_1772.field_2000) * 2;

        // Buttons share a 155-pixel left margin from centre: 80 shifts one to the middle, 160 to
        // the right column.
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Modrinth Download"),
                                button -> class_156.method_668().method_670("https://modrinth.com/mod/yeeterite-extras"))
                        .method_46434(this.field_22789 / 2 - 155 + 80, 30 + offset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_5244.field_24338, button -> {
            // The lambda reads checkbox only when clicked, so it is assigned by then even though
            // it is built below. The choice is saved only when ticked; otherwise nothing is
            // written to the config.
            if (checkbox.method_20372()) {
                BrrrrockMod.Config.AcknowledgedWarning(true);
                BrrrrockMod.Config.save();
            }

            // skipBlur is reset before returning to the previous screen.
            BrrrrockMod.skipBlur = false;
            field_22787.method_1507(prevScreen);
        }).method_46434(this.field_22789 / 2 - 155, 55 + offset, 150, 20).method_46431());

        this.method_37063(
                class_4185.method_46430(class_2561.method_43471("menu.quit"), button -> field_22787.method_1592()).method_46434(
                        this.field_22789 / 2 - 155 + 160, 55 + offset, 150, 20).method_46431());

        // Built after the buttons, at the third row (80 + offset) under the download button.
        this.checkbox = class_4286
                .method_54787(CheckMessage, this.field_22787.field_1772)
                .method_54789(this.field_22789 / 2 - 155 + 80, 80 + offset)
                .method_54788();

        this.method_37063(this.checkbox);
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        // Drawn first so widgets and text render over the background.
        this.method_25420(drawContext, mouseX, mouseY, delta);

        super.method_25394(drawContext, mouseX, mouseY, delta);

        drawContext.method_27534(this.field_22787.field_1772, Header, this.field_22789 / 2, 30,
                class_9848.method_61324(100, 255, 255, 255));

        // 16777215 is opaque-less white (0xFFFFFF).
        lines.method_30889(drawContext, this.field_22789 / 2, 70, this.field_22787.field_1772.field_2000, 16777215);
    }
}
