// Stand-in for the maker's MobSpawnPlacementType: registers a mob's spawn placement with its crowd limit.
package renmevia.libs.enums;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public enum MobSpawnPlacementType {
    GROUND;

    /** The rule refuses a spawn once maxMob or more of the type stand within checkArea blocks of the spot. */
    public static void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<?> type, int weight, int checkArea, int maxMob) {
        event.register(type, GROUND.name(), weight, (level, x, y, z) -> level.entities.stream()
                .filter(e -> e.getType() == type && e.distanceToSqr(x, y, z) <= (double) checkArea * checkArea)
                .count() < maxMob);
    }
}
