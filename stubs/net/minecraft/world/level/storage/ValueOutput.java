// Stand-in for Minecraft's ValueOutput: values saved by key.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueOutput(Map<String, Object> values) {
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
