/*
 * Holds the key string under which the bonder tooltip text is found.
 */
package net.valnoren.brrrrock.events;

public class ModdedTooltips {
    public static final String BonderTooltip = "item.brrrrock.yeeterite_bonder.tooltip";
}
