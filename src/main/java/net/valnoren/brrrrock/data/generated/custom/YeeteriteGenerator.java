/*
 * Supplies yeeterite content to Fabric data generation through static hooks, one per kind of
 * output: block and item models, the block's loot table, recipes, and US English names. The
 * methods share no state and can run in any order; each writes only into the generator object it
 * is given. Items, blocks and tag keys come from YeeteriteItems, YeeteriteBlocks and
 * YeeteriteModTags, so adding an item means touching several of these methods.
 */
package net.valnoren.brrrrock.data.generated.custom;

import net.valnoren.brrrrock.BrrrrockMod;
import net.valnoren.brrrrock.block.YeeteriteBlocks;
import net.valnoren.brrrrock.data.generated.YeeteriteModTags;
import net.valnoren.brrrrock.data.providers.ModdedRecipeProvider;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.ChatFormatting;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.HolderGetter;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class YeeteriteGenerator {
    /**
     * A plain cube with one texture on every face.
     */
    public static void Models(BlockModelGenerators model) {
        model.createTrivialCube(YeeteriteBlocks.YeeteriteBlock);
    }

    /**
     * Three items render as flat sprites; the pickaxe uses the handheld template so it is held
     * angled like a vanilla tool.
     */
    public static void Models(ItemModelGenerators model) {
        model.generateFlatItem(YeeteriteItems.YeeteriteIngot, ModelTemplates.FLAT_ITEM);
        model.generateFlatItem(YeeteriteItems.YeeteriteUpgradeTemplate, ModelTemplates.FLAT_ITEM);
        model.generateFlatItem(YeeteriteItems.YeeteriteBonder, ModelTemplates.FLAT_ITEM);
        model.generateFlatItem(YeeteriteItems.YeeteritePickaxe, ModelTemplates.FLAT_HANDHELD_ITEM);
    }

    /**
     * Breaking the block drops one of itself.
     */
    public static void LootTables(@NotNull FabricBlockLootSubProvider provider) {
        provider.dropSelf(YeeteriteBlocks.YeeteriteBlock);
    }

    public static void Recipes(RecipeOutput exporter, RecipeProvider  recipeProvider, HolderGetter<Item> itemLookup) {
        // Passes the template, the netherite pickaxe, the ingot, the category, the resulting
        // pickaxe and the unlock criterion name, in that order, to the mod's own helper.
        ModdedRecipeProvider.offerUpgradeRecipe(
                exporter,
                recipeProvider,
                YeeteriteItems.YeeteriteUpgradeTemplate,
                Items.NETHERITE_PICKAXE,
                YeeteriteItems.YeeteriteIngot,
                RecipeCategory.MISC,
                YeeteriteItems.YeeteritePickaxe,
                "has_yeeterite_ingot"
        );

        // Vanilla's template-copy recipe: one template with the echo shard and diamonds makes two
        // templates.
        recipeProvider.copySmithingTemplate(YeeteriteItems.YeeteriteUpgradeTemplate, Items.ECHO_SHARD);

        // Yields 2 bonders: the yeeterite template on top, golden apple, book and quill, golden
        // apple across the middle, and the netherite upgrade template below; it unlocks once the
        // player has either the apple or the yeeterite template.
        ShapedRecipeBuilder.shaped(itemLookup, RecipeCategory.MISC, YeeteriteItems.YeeteriteBonder, 2)
                .define('a', Items.ENCHANTED_GOLDEN_APPLE)
                .define('b', YeeteriteItems.YeeteriteUpgradeTemplate)
                .define('c', Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE)
                .define('d', Items.WRITABLE_BOOK)
                .pattern(" b ")
                .pattern("ada")
                .pattern(" c ")
                .unlockedBy(RecipeProvider.getHasName(Items.ENCHANTED_GOLDEN_APPLE), recipeProvider.has(Items.ENCHANTED_GOLDEN_APPLE))
                .unlockedBy(RecipeProvider.getHasName(YeeteriteItems.YeeteriteUpgradeTemplate), recipeProvider.has(YeeteriteItems.YeeteriteUpgradeTemplate))
                .save(exporter);

        // A second route to the pickaxe beside the upgrade above: three ingots over two end rods
        // as the handle.
        ShapedRecipeBuilder.shaped(itemLookup, RecipeCategory.TOOLS, YeeteriteItems.YeeteritePickaxe, 1)
                .define('a', YeeteriteItems.YeeteriteIngot)
                .define('b', Items.END_ROD)
                .pattern("aaa")
                .pattern(" b ")
                .pattern(" b ")
                .unlockedBy(RecipeProvider.getHasName(YeeteriteItems.YeeteriteIngot), recipeProvider.has(YeeteriteItems.YeeteriteIngot))
                .unlockedBy(RecipeProvider.getHasName(Items.END_ROD), recipeProvider.has(Items.END_ROD))
                .save(exporter);

        // Four netherite blocks around a nether star make one ingot. The _crafted suffix is needed
        // because nineBlockStorageRecipes below names its block-to-ingots recipe after the ingot,
        // and two recipes cannot share an ID.
        ShapedRecipeBuilder.shaped(itemLookup, RecipeCategory.MISC, YeeteriteItems.YeeteriteIngot, 1)
                .define('a', Items.NETHERITE_BLOCK)
                .define('b', Items.NETHER_STAR)
                .pattern(" a ")
                .pattern("aba")
                .pattern(" a ")
                .unlockedBy(RecipeProvider.getHasName(Items.NETHERITE_BLOCK), recipeProvider.has(Items.NETHERITE_BLOCK))
                .unlockedBy(RecipeProvider.getHasName(Items.NETHER_STAR), recipeProvider.has(Items.NETHER_STAR))
                .save(exporter, RecipeProvider.getSimpleRecipeName(
                        YeeteriteItems.YeeteriteIngot
                ) + "_crafted");

        // Nine ingots make one block, and one block breaks back into nine ingots.
        recipeProvider.nineBlockStorageRecipes(RecipeCategory.MISC, YeeteriteItems.YeeteriteIngot, RecipeCategory.DECORATIONS, YeeteriteBlocks.YeeteriteBlock);
    }

    /**
     * Util.makeDescriptionId joins type, namespace and path with dots, so the first key becomes
     * upgrade.brrrrock.yeeterite_upgrade.
     */
    public static void EnglishUS(@NotNull FabricLanguageProvider.TranslationBuilder builder) {
        // Changing this stem renames every smithing template key below but not the English texts.
        String material = "yeeterite";

        Component Upgrade = Component.translatable(Util.makeDescriptionId("upgrade",
                Identifier.fromNamespaceAndPath("brrrrock", material + "_upgrade"))).withStyle(ChatFormatting.GRAY);
        Component UpgradeAppliesTo = Component.translatable(Util.makeDescriptionId("item",
                Identifier.fromNamespaceAndPath("brrrrock", "smithing_template." + material + "_upgrade.applies_to"))).withStyle(ChatFormatting.BLUE);
        Component UpgradeIngredients = Component.translatable(Util.makeDescriptionId("item",
                Identifier.fromNamespaceAndPath("brrrrock", "smithing_template." + material + "_upgrade.ingredients"))).withStyle(ChatFormatting.BLUE);
        Component UpgradeBaseSlotDescription = Component.translatable(Util.makeDescriptionId("item",
                Identifier.fromNamespaceAndPath("brrrrock", "smithing_template." + material + "_upgrade.base_slot_description")));
        Component UpgradeAdditionSlotDescription = Component.translatable(Util.makeDescriptionId("item",
                Identifier.fromNamespaceAndPath("brrrrock", "smithing_template." + material + "_upgrade.additions_slot_description")));

        // Each key is taken back out of its component by the mod's helper, pairing each text with
        // the component built above.
        builder.add(BrrrrockMod.getTranslationKey(Upgrade), "Yeeterite Upgrade");
        builder.add(BrrrrockMod.getTranslationKey(UpgradeAppliesTo), "Netherite Tools & Armour");
        builder.add(BrrrrockMod.getTranslationKey(UpgradeIngredients), "Yeeterite Ingot");
        builder.add(BrrrrockMod.getTranslationKey(UpgradeBaseSlotDescription), "Place Netherite Tool or Armour");
        builder.add(BrrrrockMod.getTranslationKey(UpgradeAdditionSlotDescription), "Yeeterite Ingot");

        // These overloads take the key from the registered block or item, so no key is written by
        // hand.
        builder.add(YeeteriteBlocks.YeeteriteBlock, "Yeeterite Block");

        builder.add(YeeteriteItems.YeeteriteIngot, "Yeeterite Ingot");
        builder.add(YeeteriteItems.YeeteritePickaxe, "Yeeterite Pickaxe");
        builder.add(YeeteriteItems.YeeteriteBonder, "Yeeterite Bonder");
        // The tooltip has no registered object, so its key is spelled out; §5 colors the line dark
        // purple and §r resets the style at the end.
        builder.add("item.brrrrock.yeeterite_bonder.tooltip", "§5Apply to a Piece of Yeeterite Equipment in an Anvil to make it Unbreakable§r");
        builder.add(YeeteriteItems.YeeteriteUpgradeTemplate, "Smithing Template");

        // Fabric builds each key from the tag key's registry and ID.
        builder.add(YeeteriteModTags.AllTags, "All Effective Blocks");
        builder.add(YeeteriteModTags.YeeteriteItemTag, "Yeeterite Items");
        builder.add(YeeteriteModTags.YeeteriteToolMaterialTag, "Yeeterite Tool Materials");
        builder.add(YeeteriteModTags.YeeteriteBedrockBreakTag, "Bedrock Breakers");
    }
}
