/*
 * Holds the mod's four items as static finals. Each one is registered through
 * YeeteriteItemRegistry.registerItem, with a name, a factory, properties and the creative tab key,
 * when the class is initialised. load() exists to force that initialisation. Every item gets fire
 * resistance and epic rarity from yeeteriteItemSettings.
 */
package net.valnoren.brrrrock.items;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.items.customs.YeeteriteBonderItem;
import net.valnoren.brrrrock.items.customs.YeeteriteSmithingTemplate;
import net.valnoren.brrrrock.items.materials.ModToolMaterials;
import net.valnoren.brrrrock.registry.YeeteriteItemRegistry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YeeteriteItems
{
  public static final Item YeeteriteIngot = YeeteriteItemRegistry.registerItem(
    "yeeterite_ingot",
    Item::new,
    yeeteriteItemSettings(),
    YeeteriteItemGroups.YeeteriteGroup
  );

  /**
   * The factory passes "yeeterite" and the properties to createUpgradeMaterial instead of calling
   * an Item constructor directly.
   */
  public static final Item YeeteriteUpgradeTemplate = YeeteriteItemRegistry.registerItem(
    "yeeterite_upgrade_template",
    settings -> YeeteriteSmithingTemplate.createUpgradeMaterial("yeeterite", settings),
    yeeteriteItemSettings(),
    YeeteriteItemGroups.YeeteriteGroup
  );

  public static final Item YeeteriteBonder = YeeteriteItemRegistry.registerItem(
    "yeeterite_bonder",
    YeeteriteBonderItem::new,
    yeeteriteItemSettings(),
    YeeteriteItemGroups.YeeteriteGroup
  );

  /**
   * The two floats are the pickaxe's attack damage and attack speed values for this tool material.
   */
  public static final Item YeeteritePickaxe = YeeteriteItemRegistry.registerItem(
    "yeeterite_pickaxe",
    Item::new,
    yeeteriteItemSettings().pickaxe(ModToolMaterials.YeeteriteToolMaterial, 5.0F, 3.0F),
    YeeteriteItemGroups.YeeteriteGroup
  );

  //  Load items (calling this triggers registration of the fields above)
  public static void load() {
    // Running this method initialises the class, so every field above is registered before the
    // message is logged; getFields counts the four public fields.
    BrrrrockMod.Log("Loading " + YeeteriteItems.class.getFields().length + " Yeeterite Items");
  }

  /**
   * A new Properties is built for each call, so the .pickaxe settings added for one item don't
   * carry over to the others.
   */
  private static Item.Properties yeeteriteItemSettings()
  {
    return new Item.Properties().fireResistant().rarity(Rarity.EPIC);
  }

}
