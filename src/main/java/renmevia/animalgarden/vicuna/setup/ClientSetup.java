/*
 * Client-only startup hook that pairs the mob entity type with its renderer and registers the
 * model's body layer under its layer location.
 */
package renmevia.animalgarden.vicuna.setup;

import renmevia.animalgarden.vicuna.mob.ModMobModel;
import renmevia.animalgarden.vicuna.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        // The layer is keyed by LAYER_LOCATION, with its geometry built by createBodyLayer.
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
