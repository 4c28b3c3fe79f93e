// Stand-in for the part of Fabric Loader that starts the game: reads its options, bootstraps Mixin
// with the mixin configs that each fabric.mod.json names, and starts standin.game.Game through the
// class loader that applies them.
//
// Options: --gameDir DIR (default "run"), --mods ID,ID (other mods to report as loaded),
// --datagen DIR (write the generated files into DIR and exit).
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i], args[i + 1]);
        System.setProperty("fabric.gameDir", options.getOrDefault("--gameDir", "run"));
        System.setProperty("fabric.mods", options.getOrDefault("--mods", ""));

        MixinBootstrap.init();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json")))
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                for (JsonElement config : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins"))
                    Mixins.addConfiguration(config.getAsString());
            }
        MixinService.Agent.phases.accept(MixinEnvironment.Phase.INIT);
        MixinService.Agent.phases.accept(MixinEnvironment.Phase.DEFAULT);

        Thread.currentThread().setContextClassLoader(MixinService.LOADER);
        Class.forName("standin.game.Game", true, MixinService.LOADER).getMethod("main", String.class).invoke(null, options.get("--datagen"));
    }
}
