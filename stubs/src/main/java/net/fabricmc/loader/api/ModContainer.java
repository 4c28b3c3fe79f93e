// Stand-in for Fabric Loader's ModContainer.
package net.fabricmc.loader.api;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ModContainer {
    private final JsonObject metadata;

    public ModContainer(JsonObject metadata) { this.metadata = metadata; }

    public String getId() { return metadata.get("id").getAsString(); }

    /** The class names listed under the entrypoint key. */
    public List<String> getEntrypoints(String key) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = metadata.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(key))
            for (JsonElement name : entrypoints.getAsJsonArray(key)) names.add(name.getAsString());
        return names;
    }

    public Optional<Path> findPath(String file) {
        try {
            // The file is looked up on the shared class loader, not in this mod's own root as
            // Fabric Loader does.
            URL url = ModContainer.class.getClassLoader().getResource(file);
            return url == null ? Optional.empty() : Optional.of(Path.of(url.toURI()));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
