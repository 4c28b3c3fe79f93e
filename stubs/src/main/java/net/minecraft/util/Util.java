// Stand-in for Minecraft's Util.
package net.minecraft.util;

import net.minecraft.resources.Identifier;

public class Util {
    public static String makeDescriptionId(String type, Identifier id) { return type + "." + id.namespace() + "." + id.path().replace('/', '.'); }

    /**
     * This is fixed at LINUX, and openUri below only prints the link, unlike Minecraft, which
     * opens it.
     */
    public static OS getPlatform() { return OS.LINUX; }

    public enum OS {
        LINUX;

        public void openUri(String uri) { System.out.println("Opening " + uri); }
    }
}
