// Stand-in for Minecraft's TagKey: its entries are read from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    public static <T> TagKey<T> create(String registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(String id) {
        String file = "/data/" + location.namespace() + "/tags/" + registry + "/" + location.path() + ".json";
        var stream = TagKey.class.getResourceAsStream(file);
        if (stream == null) {
            return false;
        }
        Set<String> values = new HashSet<>();
        try (var reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return values.contains(id);
    }
}
