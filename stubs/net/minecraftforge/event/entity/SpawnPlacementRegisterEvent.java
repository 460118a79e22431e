// Stand-in for Forge's SpawnPlacementRegisterEvent: each type's placement, spawn weight and spawn rule.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpawnPlacementRegisterEvent {
    public final Map<EntityType<?>, Placement> placements = new LinkedHashMap<>();

    public void register(EntityType<?> type, String placementType, int weight, SpawnPredicate rule) {
        // A second register replaces the first; Forge merges by the given Operation.
        placements.put(type, new Placement(placementType, weight, rule));
    }

    public interface SpawnPredicate {
        boolean test(Level level, double x, double y, double z);
    }

    public record Placement(String placementType, int weight, SpawnPredicate rule) {
    }
}
