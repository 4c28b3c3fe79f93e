// Stand-in for Minecraft's ARGB.
package net.minecraft.util;

public class ARGB {
    public static int color(int alpha, int red, int green, int blue) { return alpha << 24 | red << 16 | green << 8 | blue; }
}
