/*
 * Holds the translation key for the bonder item's tooltip as a shared constant.
 */
package net.valnoren.brrrrock.items;

public class YeeteriteTooltips
{
  public static final String BonderTooltip = "item.brrrrock.yeeterite_bonder.tooltip";
}
