/*
 * Checks what loading the mod through ExampleHost puts in the registries and events. That covers
 * the vicuna entity type, its spawn egg and idle sound, the attributes a new vicuna reads, its
 * spawn placement rule, and the creative tab that holds the egg.
 */
package renmevia.animalgarden.vicuna.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.vicuna.mob.ModMob;

class ModSetupTest {
    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    @Test
    void loadingRegistersTheVicunaItsEggAndItsSound() {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get("animalgarden_vicuna:vicuna");
        // Compared against a type built from the registered factory itself, so only the CREATURE
        // category and the 0.7 by 1.2 size can differ.
        assertEquals(new EntityType<>(type.factory(), MobCategory.CREATURE, 0.7f, 1.2f), type);
        SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.get("animalgarden_vicuna:mob_spawn_egg");
        assertSame(type, egg.type);
        // Background colour, then highlight colour, compared as packed int values.
        assertEquals(List.of(12086558, 16636319), List.of(egg.backgroundColor, egg.highlightColor));
        assertEquals(new ResourceLocation("animalgarden_vicuna", "entity.animalgarden_vicuna.idle"),
                ForgeRegistries.SOUND_EVENTS.get("animalgarden_vicuna:entity.animalgarden_vicuna.idle").location());
    }

    @Test
    void aCreatedVicunaReadsItsAttributes() {
        ModMob vicuna = Registrations.MOB.get().create(new ServerLevel());
        // Attributes come from the EntityAttributeCreationEvent that the host posts: 10 max health
        // and 0.2 movement speed.
        assertEquals(10, vicuna.getAttributeValue(Attributes.MAX_HEALTH));
        assertEquals(0.2, vicuna.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        // movingSpeed holds the movement speed attribute once the vicuna is created.
        assertEquals(vicuna.getAttributeValue(Attributes.MOVEMENT_SPEED), vicuna.movingSpeed);
    }

    @Test
    void theSpawnRuleRefusesACrowd() {
        var placement = ExampleHost.spawnPlacements.placements.get(Registrations.MOB.get());
        // Weight 20, the same as the weight default that ModConfigs writes.
        assertEquals(20, placement.weight());
        ServerLevel level = new ServerLevel();
        // Two vicunas in the level still allow a spawn at the origin and a third refuses it, while
        // the test at x 1 passes, so the count depends on the position tested.
        level.entities.add(Registrations.MOB.get().create(level));
        level.entities.add(Registrations.MOB.get().create(level));
        assertTrue(placement.rule().test(level, 0, 0, 0));
        level.entities.add(Registrations.MOB.get().create(level));
        assertFalse(placement.rule().test(level, 0, 0, 0));
        assertTrue(placement.rule().test(level, 1, 0, 0));
    }

    @Test
    void theEggGoesToTheSpawnEggsTabOnly() {
        // The egg goes only to SPAWN_EGGS; BUILDING_BLOCKS gets an empty list.
        assertEquals(List.of(Registrations.MOB_SPAWN_EGG_ITEM.get()), ExampleHost.TAB_CONTENTS.get(CreativeModeTabs.SPAWN_EGGS));
        assertEquals(List.of(), ExampleHost.TAB_CONTENTS.get(CreativeModeTabs.BUILDING_BLOCKS));
    }
}
