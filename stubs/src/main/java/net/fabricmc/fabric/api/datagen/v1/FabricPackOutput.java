// Stand-in for Fabric API's FabricPackOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.fabricmc.loader.api.ModContainer;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final ModContainer mod;
    private final Path outputFolder;

    public FabricPackOutput(ModContainer mod, Path outputFolder) {
        this.mod = mod;
        this.outputFolder = outputFolder;
    }

    public ModContainer getModContainer() { return mod; }

    public String getModId() { return mod.getId(); }

    /**
     * Writes straight to disk in insertion order, whereas the game's data writer sorts keys and
     * skips unchanged files.
     */
    public void write(String file, JsonElement json) {
        try {
            Path path = outputFolder.resolve(file);
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
