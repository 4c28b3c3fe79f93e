// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    BOLD, RED, GRAY, BLUE;

    /** Drops the section-sign codes that colour a text, as the game does when it shows it. */
    public static String stripFormatting(String text) { return text.replaceAll("\u00a7.", ""); }
}
