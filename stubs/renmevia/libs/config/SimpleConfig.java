// Stand-in for the maker's SimpleConfig: config/<name>.properties under the game folder, written with the defaults when missing.
package renmevia.libs.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class SimpleConfig {
    private final Map<String, String> values = new HashMap<>();

    public static ConfigRequest of(String name) {
        return new ConfigRequest(Path.of("config", name + ".properties"));
    }

    public int getOrDefault(String key, int fallback) {
        return parse(key, fallback, Integer::parseInt);
    }

    public float getOrDefault(String key, float fallback) {
        return parse(key, fallback, Float::parseFloat);
    }

    public boolean getOrDefault(String key, boolean fallback) {
        return parse(key, fallback, value -> switch (value) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException(value);
        });
    }

    /** A missing key or a value that does not parse gives the fallback. */
    private <T> T parse(String key, T fallback, Function<String, T> parser) {
        String value = values.get(key);
        try {
            return value == null ? fallback : parser.apply(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static class ConfigRequest {
        private final Path file;
        private ModConfigProvider provider;

        private ConfigRequest(Path file) {
            this.file = file;
        }

        public ConfigRequest provider(ModConfigProvider provider) {
            this.provider = provider;
            return this;
        }

        public SimpleConfig request() {
            SimpleConfig config = new SimpleConfig();
            try {
                if (!Files.exists(file)) {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, provider.getConfigsText());
                }
                for (String line : Files.readAllLines(file)) {
                    int equals = line.indexOf('=');
                    if (!line.startsWith("#") && equals > 0) {
                        config.values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return config;
        }
    }
}
