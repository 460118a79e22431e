/*
 * Holds the mob's deferred registers and what they create: one entity type, its spawn egg and an
 * idle sound, plus tag keys for blocks, items, biomes and damage types. Static initialisers queue
 * each entry when the class first loads. init then attaches the registers to the mod bus, and
 * Forge fills them during its registration events.
 */
package renmevia.animalgarden.vicuna.setup;

import renmevia.animalgarden.vicuna.mob.ModMob;
import renmevia.libs.helper.ModResourceLocation;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    /**
     * Calling this first loads the class, so every static field below has queued its entry before
     * any register attaches. It must run during mod construction, before the registration events
     * fire.
     */
    public static void init(BusGroup modEventBus) {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }

    /**
     * A tag key only names a tag. Which blocks, items, biomes or damage types belong to it is
     * decided by data, not by this code.
     */
    public static final TagKey<Block> EDIBLE_BLOCKS = RegisterFunctions.createBlockTag(
            ModSetup.MODID, "edible_blocks"
    );

    public static final TagKey<Item> FOOD_ITEMS = RegisterFunctions.createItemTag(
            ModSetup.MODID, "tame_food_items"
    );

    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(
            ModSetup.MODID, "mob"
    );

    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");

    /**
     * The registry name and the sound's location use the same string, for example
     * "entity.animalgarden_vicuna.idle".
     */
    public static final RegistryObject<SoundEvent> IDLE = SOUNDS.register("entity." + ModSetup.MODID + ".idle", () ->
            RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".idle"));

    /**
     * ModMob::new is the factory for new instances. The entity is registered under MOBNAME in the
     * mod's namespace, in the creature category.
     */
    public static final RegistryObject<EntityType<ModMob>> MOB = RegisterFunctions.registerMob(
            ENTITIES,
            ModSetup.MODID,
            ModSetup.MOBNAME,
            ModMob::new,
            MobCategory.CREATURE,
            0.7f,
            1.2f);

    /**
     * The egg takes the MOB registry object itself rather than its value, so the entity type need
     * not exist yet when this field is set up.
     */
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(
            ITEMS,
            ModSetup.MODID,
            "mob_spawn_egg",
            MOB,
            12086558,
            16636319);

    /**
     * Builds a damage-type tag key from a namespace and a path, resolving the location through
     * ModResourceLocation.
     */
    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, new ModResourceLocation(modid, name).get());
    }
}
