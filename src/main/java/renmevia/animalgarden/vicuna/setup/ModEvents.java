/*
 * Common-side handlers that give the mob its attribute set, its ground spawn rules and a spawn-egg
 * entry in the creative menu. Each handler reads registry objects through Registrations and values
 * from ModConfigs. The objects must already be registered when these events fire, or the get()
 * calls fail.
 */
package renmevia.animalgarden.vicuna.setup;

import renmevia.animalgarden.vicuna.config.ModConfigs;
import renmevia.animalgarden.vicuna.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {

    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // The attribute builder from ModMob is built once and stored against the entity type for
        // every instance of it.
        event.put(Registrations.MOB.get(),
                ModMob.createAttributes().build()
        );
    }

    @SubscribeEvent
    public static void registerEntities(SpawnPlacementRegisterEvent event) {
        // The spawn weight, the size of the area checked and the cap on same-type mobs in that
        // area all come from ModConfigs. The library helper turns them into ground placement
        // rules.
        MobSpawnPlacementType.registerGroundMobPlacement(
                event,
                Registrations.MOB.get(),
                ModConfigs.WEIGHT,
                ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning,
                ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning
        );
    }

    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // Only the spawn eggs tab receives the egg. Every other tab is passed through unchanged.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
