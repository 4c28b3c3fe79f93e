// Stand-in for the game that the launcher starts: it calls the mods' "main" entrypoints, then either
// runs their "fabric-datagen" entrypoints into a folder, or loads the loot tables, opens the title
// screen and reads one console command a line from standard input, printing what happens.
package standin.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.valnoren.thighfigured.config.ConfigRegistry;
import net.valnoren.thighfigured.config.GeneratedConfig;
import net.valnoren.thighfigured.config.schema.SchemaNode;
import net.valnoren.thighfigured.config.schema.SchemaOption;

public class Game {
    private final Minecraft client = Minecraft.getInstance();
    private final Player player = new Player();
    private final Level level = new Level();
    private final Random random = new Random();
    private final Map<Identifier, LootTable> lootTables = new HashMap<>();
    private AnvilMenu anvil;

    public static void main(String datagenFolder) throws IOException {
        for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class))
            initializer.onInitialize();
        if (datagenFolder == null) {
            new Game().run();
            return;
        }
        for (ModContainer mod : FabricLoader.getInstance().getAllMods())
            for (String entrypoint : mod.getEntrypoints("fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(mod, Path.of(datagenFolder)));
                FabricLoader.create(entrypoint, DataGeneratorEntrypoint.class).onInitializeDataGenerator(generator);
                generator.run();
            }
        System.out.println("Data generated into " + datagenFolder);
    }

    /** Registers the game's blocks and loads its warden table, which drops a sculk catalyst, through LootTableEvents.MODIFY and ALL_LOADED. */
    private void run() throws IOException {
        BuiltInRegistries.BLOCK.getKey(Blocks.BEDROCK);
        Identifier warden = Identifier.parse("entities/warden");
        LootTable.Builder table = LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(LootItem.lootTableItem(Items.SCULK_CATALYST)));
        LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE, warden), table, LootTableSource.VANILLA, null);
        lootTables.put(warden, table.build());
        LootTableEvents.ALL_LOADED.invoker().onLootTablesLoaded(null, null);

        client.setScreen(new TitleScreen());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (client.isRunning() && (line = input.readLine()) != null) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                command(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        System.out.println("Stopped");
    }

    private void command(String[] args) {
        switch (args[0]) {
            case "gamemode" -> player.setGameMode(GameType.valueOf(args[1].toUpperCase()));
            case "xp" -> player.experienceLevel = Integer.parseInt(args[1]);
            case "give" -> player.setItemInHand(new ItemStack(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1));
            case "anvil" -> anvil(args);
            case "take" -> take();
            case "mine" -> mine(args[1], Integer.parseInt(args[2]));
            case "kill" -> kill(args);
            case "tab" -> tab(Identifier.parse(args[1]));
            case "config" -> config(args);
            case "click" -> click(String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
            case "screen" -> printScreen();
            case "hand" -> { }
            default -> throw new IllegalArgumentException("Unknown command " + args[0]);
        }
        switch (args[0]) {
            case "gamemode" -> System.out.println("Game mode: " + player.gameMode());
            case "xp" -> System.out.println("Level: " + player.experienceLevel);
            case "give", "hand" -> printHand();
        }
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    private static String describe(ItemStack stack) {
        if (stack.isEmpty()) return "empty";
        return BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount() + " \"" + shown(stack.getHoverName()) + "\" " + stack.getComponents();
    }

    private static String shown(Component text) {
        return ChatFormatting.stripFormatting(text.getString());
    }

    private void printHand() {
        ItemStack hand = player.getMainHandItem();
        System.out.println("Hand: " + describe(hand));
        if (!hand.isEmpty())
            hand.getItem().appendHoverText(hand, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> System.out.println("  Tooltip: " + shown(line)), TooltipFlag.NORMAL);
    }

    /** anvil ITEM [COUNT] [NAME...]: the hand's stack goes in slot 0, a new ITEM stack in slot 1, NAME in the rename field. */
    private void anvil(String[] args) {
        boolean counted = args.length > 2 && args[2].matches("\\d+");
        anvil = new AnvilMenu(0, player.getInventory());
        anvil.inputSlots.setItem(0, player.getMainHandItem());
        player.setItemInHand(ItemStack.EMPTY);
        anvil.inputSlots.setItem(1, new ItemStack(item(args[1]), counted ? Integer.parseInt(args[2]) : 1));
        anvil.setItemName(String.join(" ", Arrays.copyOfRange(args, counted ? 3 : 2, args.length)));
        System.out.println("Result: " + describe(anvil.resultSlots.getItem(0)) + ", cost " + anvil.getCost());
    }

    private void take() {
        ItemStack result = anvil.resultSlots.getItem(0);
        boolean taken = !result.isEmpty() && anvil.mayPickup(player, true);
        if (taken) {
            anvil.onTake(player, result);
            anvil.resultSlots.setItem(0, ItemStack.EMPTY);
            player.setItemInHand(result);
        }
        System.out.println(taken ? "Taken" : "Cannot take the result");
        printHand();
        System.out.println("Slot 1: " + describe(anvil.inputSlots.getItem(1)) + "\nLevel: " + player.experienceLevel);
    }

    /** Mines the block at (0, Y, 0), adding its destroy progress each tick (all of it in creative), and breaks it at 1. */
    private void mine(String blockId, int y) {
        BlockPos pos = new BlockPos(0, y, 0);
        BlockState state = BuiltInRegistries.BLOCK.getValue(Identifier.parse(blockId)).defaultBlockState();
        level.droppedItems.clear();
        float progress = 0;
        int ticks = 0;
        while (progress < 1 && ticks < 1200) {
            ticks++;
            progress += player.getAbilities().instabuild ? 1 : state.getBlock().getDestroyProgress(state, player, level, pos);
        }
        if (progress < 1) {
            System.out.println("Did not break " + blockId + " in 1200 ticks");
            return;
        }
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
        System.out.println("Broke " + blockId + " in " + ticks + " ticks");
        level.droppedItems.forEach(stack -> System.out.println("Dropped: " + describe(stack)));
    }

    /** kill ENTITY [TIMES] [noplayer]: rolls the entity's loot table. */
    private void kill(String[] args) {
        Identifier entity = Identifier.parse(args[1]);
        int times = args.length > 2 && args[2].matches("\\d+") ? Integer.parseInt(args[2]) : 1;
        LootContext context = new LootContext(random, !args[args.length - 1].equals("noplayer"));
        Map<String, Integer> totals = new TreeMap<>();
        for (int i = 0; i < times; i++)
            for (ItemStack stack : lootTables.get(Identifier.fromNamespaceAndPath(entity.namespace(), "entities/" + entity.path())).getRandomItems(context))
                totals.merge(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), stack.getCount(), Integer::sum);
        System.out.println("Killed " + entity + " " + times + " times");
        totals.forEach((id, count) -> System.out.println("Dropped: " + id + " x" + count));
    }

    private void tab(Identifier id) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
        System.out.println("Tab " + id + ": \"" + shown(tab.getDisplayName()) + "\", icon " + describe(tab.getIconItem()));
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)).invoker()
                .modifyOutput(entry -> System.out.println("  Entry: " + describe(new ItemStack(entry))));
    }

    /** config: lists each registered config's options; config OPTION VALUE: sets one through the schema, then saves. */
    private void config(String[] args) {
        for (GeneratedConfig config : ConfigRegistry.getConfigs()) {
            if (args.length == 1) System.out.println("Config " + config.modId() + ": \"" + text(config.titleTranslationKey(), config.titleFallback()) + "\"");
            for (SchemaNode node : config.schema()) {
                if (!(node instanceof SchemaOption option) || args.length > 1 && !option.id().equals(args[1])) continue;
                if (args.length > 2) {
                    option.setter().accept(option.getter().get() instanceof Boolean ? (Object) Boolean.parseBoolean(args[2]) : (Object) (int) Math.round(Double.parseDouble(args[2])));
                    config.save();
                }
                System.out.println("  " + option.id() + " \"" + text(option.nameKey(), option.nameFallback()) + "\" = " + option.getter().get()
                        + " (default " + option.defaultGetter().get() + (option.min() == null ? "" : ", " + option.min() + " to " + option.max())
                        + ", restart " + option.restart() + ")");
            }
        }
    }

    private static String text(String key, String fallback) {
        String text = Language.getInstance().getOrDefault(key);
        return text.equals(key) ? fallback : text;
    }

    private void printScreen() {
        Screen screen = client.screen;
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + shown(screen.getTitle()) + "\"");
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        graphics.drawn.forEach(text -> System.out.println("  Text " + text));
        screen.widgets.forEach(widget -> System.out.println("  Widget " + widget));
    }

    /** Presses the widget whose shown text is the label. */
    private void click(String label) {
        client.screen.widgets.stream().filter(widget -> shown(widget.getMessage()).equals(label)).findFirst().orElseThrow().onPress();
        if (client.isRunning()) printScreen();
    }
}
