/*
 * Checks the vicuna's server-side rules: shearing by hand and by dispenser, eating that regrows
 * wool and ages a baby, and saving the sheared flag. It also checks the numbers behind avoidance,
 * panic speed, idle sounds and block eating. Each test uses a fresh ServerLevel whose drops and
 * playedSounds lists record what the mob did. Vicunas are created through the registered entity
 * type after ExampleHost.load has run once.
 */
package renmevia.animalgarden.vicuna.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.vicuna.setup.Registrations;

class ModMobTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    /**
     * Static and typed on Level so that ModMobClientTest can reuse it with a plain client Level.
     */
    static ModMob vicuna(Level level) {
        return Registrations.MOB.get().create(level);
    }

    /**
     * Brown wool always comes first, then any mix of orange, yellow and white with no colour
     * repeated; any count of the extra colours, including none, passes.
     */
    private void assertWoolDropped() {
        List<Item> drops = level.drops.stream().map(ItemStack::item).toList();
        assertEquals(Items.WOOL.brown(), drops.get(0));
        assertTrue(List.of(Items.WOOL.orange(), Items.WOOL.yellow(), Items.WOOL.white()).containsAll(drops.subList(1, drops.size())));
        assertEquals(drops.size(), drops.stream().distinct().count());
    }

    @Test
    void shearsInHandShearAnUnshearedAdultOnTheServer() {
        ModMob vicuna = vicuna(level);
        Player player = new Player(level);
        ItemStack shears = new ItemStack(Items.SHEARS);
        player.setItemInHand(InteractionHand.MAIN_HAND, shears);
        // An unsheared adult, shears in the main hand, on a ServerLevel: the result is SUCCESS,
        // the sheared flag is set, wool drops, exactly one SHEEP_SHEAR sound plays and the shears
        // take one point of damage.
        assertEquals(InteractionResult.SUCCESS, vicuna.mobInteract(player, InteractionHand.MAIN_HAND));
        assertTrue(vicuna.isSheared());
        assertWoolDropped();
        assertEquals(List.of(SoundEvents.SHEEP_SHEAR), level.playedSounds);
        assertEquals(1, shears.getDamageValue());

        // Cleared so the final check sees only what the refused cases drop.
        level.drops.clear();
        ModMob baby = vicuna(level);
        baby.setAge(-100);
        // Each refusal returns PASS: an already sheared vicuna, a baby, a vicuna on a plain
        // non-server Level, and wheat in hand instead of shears. None of them drops anything.
        assertEquals(InteractionResult.PASS, vicuna.mobInteract(player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, baby.mobInteract(player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, vicuna(new Level()).mobInteract(player, InteractionHand.MAIN_HAND));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT));
        assertEquals(InteractionResult.PASS, vicuna(level).mobInteract(player, InteractionHand.MAIN_HAND));
        assertEquals(List.of(), level.drops);
    }

    @Test
    void aDispenserShearsWithTheShearSound() {
        ModMob vicuna = vicuna(level);
        assertTrue(vicuna.readyForShearing());
        // Calls shear directly with SoundSource.BLOCKS, as a dispenser would; it gives the same
        // sound and drops as shearing by hand.
        vicuna.shear(level, SoundSource.BLOCKS, new ItemStack(Items.SHEARS));
        assertEquals(List.of(SoundEvents.SHEEP_SHEAR), level.playedSounds);
        assertTrue(vicuna.isSheared());
        assertFalse(vicuna.readyForShearing());
        assertWoolDropped();
        ModMob baby = vicuna(level);
        // Any negative age, even -1, counts as a baby and is not ready for shearing.
        baby.setAge(-1);
        assertFalse(baby.readyForShearing());
    }

    @Test
    void eatingRegrowsTheWoolAndAgesABaby() {
        ModMob vicuna = vicuna(level);
        vicuna.setSheared(true);
        // From age -100, one ate() both regrows the wool and moves the age to -40, which is 60
        // ticks nearer adulthood.
        vicuna.setAge(-100);
        vicuna.ate();
        assertFalse(vicuna.isSheared());
        assertEquals(-40, vicuna.getAge());
    }

    @Test
    void theShearedStateIsSavedAndLoaded() {
        ModMob vicuna = vicuna(level);
        vicuna.setSheared(true);
        ValueOutput output = new ValueOutput(new HashMap<>());
        vicuna.addAdditionalSaveData(output);
        ModMob loaded = vicuna(level);
        loaded.readAdditionalSaveData(new ValueInput(output.values()));
        assertTrue(loaded.isSheared());
        // A save without the sheared key loads as unsheared, even over a vicuna that was sheared.
        vicuna.readAdditionalSaveData(new ValueInput(Map.of()));
        assertFalse(vicuna.isSheared());
    }

    @Test
    void behaviourRules() {
        ModMob vicuna = vicuna(level);
        Player player = new Player(level);
        // Another vicuna is not avoided, but a player is, until the vicuna is tamed further down.
        assertFalse(vicuna.avoidEntities(vicuna(level)));
        assertTrue(vicuna.avoidEntities(player));

        // Worked example: with no hurt tick set, the panic speed is 0.265; after
        // setLastHurtTick(100) it moves 5 percent of the way to 0.8, giving 0.265 + 0.05 * 0.535 =
        // 0.29175.
        assertEquals(0.265, vicuna.panicSpeed(), 1e-6);
        vicuna.setLastHurtTick(100);
        assertEquals(0.265 + 0.05 * (0.8 - 0.265), vicuna.panicSpeed(), 1e-6);

        // With no player in the level, no idle sound is allowed; a player at z 29 passes and one
        // at z 31 does not, bracketing the 30 written as play_sound_distance's default.
        assertFalse(vicuna.canPlayIdleSound());
        player.setPos(0, 0, 29);
        level.entities.add(player);
        assertTrue(vicuna.canPlayIdleSound());
        player.setPos(0, 0, 31);
        assertFalse(vicuna.canPlayIdleSound());

        // Only the range is checked: at least 60 and below 120.
        int interval = vicuna.idleSoundInterval();
        assertTrue(interval >= 60 && interval < 120, "interval " + interval);
        // Adults use 500 for eatBlockFrequency; a baby, set further down, uses 100.
        assertEquals(500, vicuna.eatBlockFrequency());
        assertEquals(600, vicuna.lastHurtTickMax());
        assertTrue(vicuna.isFood(new ItemStack(Items.WHEAT)));
        assertFalse(vicuna.isFood(new ItemStack(Items.SHEARS)));
        // Edibility is judged on the block state: short grass, built by id, is edible and dirt is
        // not.
        assertTrue(vicuna.isEdibleBlock(new BlockState(new Block("minecraft:short_grass"))));
        assertFalse(vicuna.isEdibleBlock(new BlockState(Blocks.DIRT)));

        vicuna.setAge(-1);
        assertEquals(100, vicuna.eatBlockFrequency());
        vicuna.setTame(true);
        assertFalse(vicuna.avoidEntities(player));
    }
}
