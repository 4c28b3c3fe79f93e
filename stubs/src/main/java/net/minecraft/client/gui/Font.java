// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
    private static final String[] NARROW = {"", "", "!',.:;i|", "`l", " It[]", "\"()*<>fk{}"};
    public final int lineHeight = 9;

    /**
     * Formatting codes add width here; Minecraft's font skips them.
     */
    public int width(String text) {
        int width = 0;
        for (char c : text.toCharArray()) width += width(c);
        return width;
    }

    private static int width(char c) {
        for (int width = 2; width < NARROW.length; width++)
            if (NARROW[width].indexOf(c) >= 0) return width;
        return c == '@' || c == '~' ? 7 : 6;
    }
}
