/*
 * Checks ModConfigs against its properties file under config. The first load writes the defaults,
 * and a reload reads edited values into the static fields. A value that fails to parse or is
 * absent falls back to its matching _DEFAULT constant.
 */
package renmevia.animalgarden.vicuna.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModConfigsTest {
    private static final Path FILE = Path.of("config", "animalgarden_vicunaconfig.properties");

    /**
     * Runs before and after every test: deleting the file and reloading makes registerConfigs
     * write fresh defaults, so edits never leak between tests or outlive the run.
     */
    @BeforeEach
    @AfterEach
    void startFromDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfigs.registerConfigs();
    }

    @Test
    void writesTheDefaultsThenReadsEditedValuesBack() throws Exception {
        // Lines starting with # are dropped, so only the 12 key=value pairs are counted.
        List<String> pairs = Files.readAllLines(FILE).stream().filter(line -> !line.startsWith("#")).toList();
        assertEquals(12, pairs.size());
        assertTrue(pairs.containsAll(List.of("weight=20", "sound_volume=0.5", "is_always_persistent=true")));

        Files.writeString(FILE, Files.readString(FILE).replace("weight=20", "weight=7")
                .replace("sound_volume=0.5", "sound_volume=0.8").replace("is_always_persistent=true", "is_always_persistent=false"));
        // The static fields change only when registerConfigs runs again, so the edits need this
        // reload.
        ModConfigs.registerConfigs();
        assertEquals(7, ModConfigs.WEIGHT);
        assertEquals(0.8f, ModConfigs.soundVolume);
        assertFalse(ModConfigs.isAlwaysPersistent);
    }

    @Test
    void aBadOrMissingValueGivesItsDefault() throws Exception {
        // One bad case per key: text for an int, an empty float, a word that is neither true nor
        // false, and play_sound_distance removed together with its newline.
        Files.writeString(FILE, Files.readString(FILE).replace("weight=20", "weight=7").replace("min=1", "min=lots")
                .replace("sound_volume=0.5", "sound_volume=").replace("is_always_persistent=true", "is_always_persistent=maybe")
                .replace("play_sound_distance=30\n", ""));
        // Set away from the default first, so the assertion proves that the missing key reset the
        // field rather than leaving it as it was.
        ModConfigs.playSoundDistance = 5;
        ModConfigs.registerConfigs();
        assertEquals(7, ModConfigs.WEIGHT);
        assertEquals(ModConfigs.MIN_DEFAULT, ModConfigs.MIN);
        assertEquals(ModConfigs.soundVolume_DEFAULT, ModConfigs.soundVolume);
        assertTrue(ModConfigs.isAlwaysPersistent);
        assertEquals(ModConfigs.playSoundDistance_DEFAULT, ModConfigs.playSoundDistance);
    }
}
