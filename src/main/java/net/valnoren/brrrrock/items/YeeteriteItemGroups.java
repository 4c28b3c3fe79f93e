/*
 * Defines the mod's creative tab key and registers the tab under it. The tab has a translatable
 * title and shows the pickaxe as its icon.
 */
package net.valnoren.brrrrock.items;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class YeeteriteItemGroups
{
  private static final String ModId = "brrrrock";

  /**
   * The namespace and path are both "brrrrock". The same key is passed to every item registration
   * in YeeteriteItems and gets a display name in EnglishUSProvider.
   */
  public static final ResourceKey<CreativeModeTab> YeeteriteGroup = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath(ModId, ModId));

  public static void registerItemGroups()
  {
    // The icon is a supplier, so the pickaxe item is read only when the icon stack is built, not
    // when the tab is registered.
    Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, YeeteriteGroup,
      FabricCreativeModeTab.builder()
        .title(Component.translatable("brrrrock.mod_group"))
        .icon(() -> new ItemStack(YeeteriteItems.YeeteritePickaxe))
        .build());
  }
}
