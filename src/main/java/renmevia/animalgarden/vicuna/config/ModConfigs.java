/*
 * Loads the vicuna mod's settings. registerConfigs puts twelve keys on a ModConfigProvider, each
 * with a default value and a type tag. It then requests the config named
 * "animalgarden_vicunaconfig" from SimpleConfig through that provider and copies each stored value
 * into a public static field. Other code, such as ModMob, reads those fields directly, so until
 * registerConfigs has run they hold the _DEFAULT values they started with. Each key string is
 * written twice, once in createConfigs and once in assignConfigs, so a key renamed in only one
 * place no longer lines up.
 */
package renmevia.animalgarden.vicuna.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    /**
     * Null until registerConfigs runs; assignConfigs reads from it, so it must be set first.
     */
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    /**
     * Each default is used three times: as the field's starting value, as the value registered
     * with the provider, and as the fallback in assignConfigs.
     */
    public static boolean isAlwaysPersistent_DEFAULT = true;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT = 3;
    public static int WEIGHT_DEFAULT = 20;
    public static int MIN_DEFAULT = 1;
    public static int MAX_DEFAULT = 3;
    public static float soundVolume_DEFAULT = 0.5f;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 0;
    public static int playSoundDistance_DEFAULT = 30;
    public static int idleSoundMinInterval_DEFAULT = 60;
    public static boolean enableBehaviorChatMessages_DEFAULT = true;
    public static int randomSleepInterval_DEFAULT = 500;
    public static int startToRestAfterXSec_DEFAULT = 30;

    /**
     * Live values that assignConfigs overwrites; any code reading them before registerConfigs sees
     * the defaults above.
     */
    public static boolean isAlwaysPersistent = isAlwaysPersistent_DEFAULT;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;
    public static int WEIGHT = WEIGHT_DEFAULT;
    public static int MIN = MIN_DEFAULT;
    public static int MAX = MAX_DEFAULT;
    public static float soundVolume = soundVolume_DEFAULT;
    public static int playSoundDistance = playSoundDistance_DEFAULT;
    public static int idleSoundMinInterval = idleSoundMinInterval_DEFAULT;
    public static boolean enableBehaviorChatMessages = enableBehaviorChatMessages_DEFAULT;
    public static int randomSleepInterval = randomSleepInterval_DEFAULT;
    public static int startToRestAfterXSec = startToRestAfterXSec_DEFAULT;

    public static void registerConfigs() {

        // A new provider on each call, so a second call to registerConfigs builds its key list
        // from scratch instead of adding to the old one.
        configs = new ModConfigProvider();
        // Fills the provider before request() is given it on the next line.
        createConfigs();

        CONFIG = SimpleConfig.of("animalgarden_vicunaconfig").provider(configs).request();

        // Must come last because it reads CONFIG, which is still null before the line above.
        assignConfigs();
    }

    private static void createConfigs() {

        // Each entry pairs a key with its default, and the second argument names that default's
        // type, for example "float" for soundVolume_DEFAULT of 0.5f.
        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("min", MIN_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max", MAX_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("is_always_persistent", isAlwaysPersistent_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT), "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance", playSoundDistance_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_sleep_interval", randomSleepInterval_DEFAULT), "int");
    }

    private static void assignConfigs() {

        // Each read passes the field's own default as the fallback, under the same key string
        // registered in createConfigs.
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min", MIN_DEFAULT);
        MAX = CONFIG.getOrDefault("max", MAX_DEFAULT);
        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent", isAlwaysPersistent_DEFAULT);
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT);
        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);
        playSoundDistance = CONFIG.getOrDefault("play_sound_distance", playSoundDistance_DEFAULT);
        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT);
        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT);
        startToRestAfterXSec = CONFIG.getOrDefault("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT);
        randomSleepInterval = CONFIG.getOrDefault("random_sleep_interval", randomSleepInterval_DEFAULT);

        // Prints how many entries were registered on the provider; it does not compare them with
        // the values just read.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
