// Stand-in for Fabric Loader's FabricLoader: the mods whose fabric.mod.json is on the class path,
// the mod ids the launcher names in the system property fabric.mods, and the game directory in
// fabric.gameDir (default "run").
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonParser;

public class FabricLoader {
    private static FabricLoader instance;
    private final List<ModContainer> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json")))
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new ModContainer(JsonParser.parseReader(reader).getAsJsonObject()));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        if (instance == null) instance = new FabricLoader();
        return instance;
    }

    public List<ModContainer> getAllMods() { return mods; }

    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.getId().equals(id))
                || List.of(System.getProperty("fabric.mods", "").split(",")).contains(id);
    }

    public Path getConfigDir() { return Path.of(System.getProperty("fabric.gameDir", "run"), "config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (ModContainer mod : mods)
            for (String name : mod.getEntrypoints(key)) entrypoints.add(create(name, type));
        return entrypoints;
    }

    public static <T> T create(String className, Class<T> type) {
        try {
            // A failed instance gives IllegalStateException here, while Fabric Loader wraps
            // entrypoint failures in EntrypointException.
            return type.cast(Class.forName(className, true, FabricLoader.class.getClassLoader()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + className, e);
        }
    }
}
