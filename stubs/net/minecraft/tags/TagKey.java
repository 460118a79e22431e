// Stand-in for Minecraft's TagKey: its entries are read once from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<String>> ENTRIES = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(String registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(String id) {
        return ENTRIES.computeIfAbsent(this, TagKey::read).contains(id);
    }

    private Set<String> read() {
        Set<String> values = new HashSet<>();
        var stream = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry + "/" + location.path() + ".json");
        if (stream == null) {
            return values;
        }
        try (var reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // Entries go in as raw strings: a "#namespace:tag" reference is not expanded as in
            // Minecraft, and an {"id": ...} object entry throws.
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
