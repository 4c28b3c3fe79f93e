// Stand-in for Minecraft's TagKey: a tag's id; its entries are read from
// data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<Identifier>> ENTRIES = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

    public boolean contains(Identifier id) { return ENTRIES.computeIfAbsent(this, TagKey::read).contains(id); }

    private static Set<Identifier> read(TagKey<?> tag) {
        String file = "data/" + tag.location.namespace() + "/tags/" + tag.registry.identifier().path() + "/" + tag.location.path() + ".json";
        Set<Identifier> ids = new HashSet<>();
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            // Each entry is read as a plain id, so a #-prefixed nested tag is not expanded and an
            // object entry with id and required fails, though Minecraft's tag files allow both.
            if (in != null)
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
                    ids.add(Identifier.parse(value.getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
