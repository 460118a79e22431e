/*
 * Client-only handlers that attach a renderer and a model layer to the mod's mob type. Forge
 * invokes both while client rendering is set up, and each reads constants from other classes
 * instead of keeping state of its own.
 */
package renmevia.animalgarden.vicuna.setup;

import renmevia.animalgarden.vicuna.mob.ModMobModel;
import renmevia.animalgarden.vicuna.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientInit {

    @SubscribeEvent
    public static void registerEntityRenderer(final EntityRenderersEvent.RegisterRenderers event) {
        // Registrations.MOB.get() only works once the entity registry is filled. The lambda is a
        // factory: it is called with a renderer context and builds one ModMobRenderer from it.
        event.registerEntityRenderer(
                Registrations.MOB.get(), m -> new ModMobRenderer(m)
        );
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Only the method reference is stored here, so the body mesh is built later, when Forge
        // bakes the layers, and not during this call.
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
