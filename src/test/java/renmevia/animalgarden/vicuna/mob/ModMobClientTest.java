/*
 * Covers the vicuna's client side: the renderer that ExampleHost.load registers,
 * ModMobModel.setupAnim, and the clip changes made by runBehaviorsOnClient and by the eating and
 * sound hooks. Each test gets a new Level and a vicuna built through ModMobTest.vicuna, while the
 * mod itself is loaded once for the class.
 */
package renmevia.animalgarden.vicuna.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renmevia.animalgarden.vicuna.setup.Registrations;
import renmevia.libs.helper.ModMobRenderState;

class ModMobClientTest {
    private final Level level = new Level();
    private final ModMob vicuna = ModMobTest.vicuna(level);

    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    @Test
    void theRegisteredRendererPicksTextureByVariantAndAge() {
        EntityRenderer<ModMob> renderer = ExampleHost.renderer(Registrations.MOB.get());
        assertInstanceOf(ModMobRenderer.class, renderer);
        // Variants 0 to 2 each map to textures/entity/<variant>.png; the scale comes from sex,
        // 0.75 for a male and 0.6 otherwise.
        for (int variant = 0; variant < 3; variant++) {
            vicuna.setBodyVariant(variant);
            EntityRenderer.Frame frame = renderer.render(vicuna, 0);
            assertEquals(new ResourceLocation("animalgarden_vicuna", "textures/entity/" + variant + ".png"), frame.texture());
            assertEquals(vicuna.isMale() ? 0.75f : 0.6f, frame.scale());
        }
        vicuna.setBodyVariant(1);
        // A negative age makes it a baby, which replaces the variant texture with T2 and the scale
        // with 0.45.
        vicuna.setAge(-1);
        assertEquals(new EntityRenderer.Frame(ModMobRenderer.T2.get(), 0.45f), renderer.render(vicuna, 0));
    }

    @Test
    void theModelHidesShornWoolAndPlaysStartedClips() {
        ModMobModel model = new ModMobModel(ModMobModel.createBodyLayer().bakeRoot());
        // These part paths follow the tree built by createBodyLayer; getChild throws on an unknown
        // name, so renaming a part fails here first.
        ModelPart body = model.modelroot().getChild("rootz").getChild("body");
        ModelPart wool = body.getChild("realBody").getChild("wool");
        ModelPart eye = model.modelroot().getChild("rootz").getChild("neck").getChild("head").getChild("rightEye");
        ModelPart leg = body.getChild("rightFrontLeg");
        ModMobRenderState state = new ModMobRenderState();
        state.entity = vicuna;
        state.ageInTicks = 10;
        state.walkAnimationPos = 2;

        // Sheared, with no clip started: the wool part is hidden, and the eye and leg stay at
        // their rest rotation of 0.
        vicuna.setSheared(true);
        model.setupAnim(state);
        assertFalse(wool.visible);
        assertEquals(0, eye.xRot);
        assertEquals(0, leg.xRot);

        // ate() clears the sheared flag, so the wool shows again. The wink starts at tick 0 and
        // ageInTicks is 10, which is 500 ms later and the wink clip's 0.5 s peak, so the eye gets
        // its full 20 degrees.
        vicuna.ate();
        vicuna.wink.start(0);
        vicuna.walkSpeedLerp = 1;
        model.setupAnim(state);
        assertTrue(wool.visible);
        assertEquals(Math.toRadians(20), eye.xRot, 1e-5);
        assertEquals(Math.toRadians(18), leg.xRot, 1e-5);
    }

    @Test
    void sleepAndClipTransitionsOnTheClient() {
        // Type 4 starts fromDefaultToSleeping and breathing on the client; while that holds, the
        // eating hook does not start the eating clip.
        vicuna.setBehaviorType(4);
        vicuna.runBehaviorsOnClient(level);
        assertTrue(vicuna.fromDefaultToSleeping.isStarted());
        assertTrue(vicuna.breathing.isStarted());
        vicuna.runWhenEatingOnClient();
        assertFalse(vicuna.eating.isStarted());

        // Tick 21 is past the 20 ticks of the 1 s transition clip, so that clip is swapped for
        // sleepingLoop.
        vicuna.tickCount = 21;
        vicuna.runBehaviorsOnClient(level);
        assertFalse(vicuna.fromDefaultToSleeping.isStarted());
        assertTrue(vicuna.sleepingLoop.isStarted());

        // Type 0 stops sleepingLoop and starts fromSleepingToDefault at tick 21; by tick 42, 21
        // ticks later, its 1 s has run out and it stops.
        vicuna.setBehaviorType(0);
        vicuna.runBehaviorsOnClient(level);
        assertFalse(vicuna.sleepingLoop.isStarted());
        assertTrue(vicuna.fromSleepingToDefault.isStarted());
        vicuna.tickCount = 42;
        vicuna.runBehaviorsOnClient(level);
        assertFalse(vicuna.fromSleepingToDefault.isStarted());

        // Both clips start at tick 42. Tick 90 is 48 ticks later, or 2400 ms. Eating, 3 s long, is
        // still running and keeps its start. makeSound, 2.25 s long, has ended and is started
        // again, so its time is 0.
        vicuna.runWhenEatingOnClient();
        vicuna.runWhenMakingSoundOnClient();
        vicuna.tickCount = 90;
        vicuna.runWhenEatingOnClient();
        vicuna.runWhenMakingSoundOnClient();
        assertEquals(2400, vicuna.eating.getTimeInMillis(90));
        assertEquals(0, vicuna.makeSound.getTimeInMillis(90));
    }
}
