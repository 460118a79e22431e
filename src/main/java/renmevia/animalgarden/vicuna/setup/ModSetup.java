/*
 * Mod entry point that Forge constructs with the loading context. It registers the configs first,
 * then passes the mod bus group to Registrations so the deferred registers can attach to it.
 */
package renmevia.animalgarden.vicuna.setup;

import renmevia.animalgarden.vicuna.config.ModConfigs;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public class ModSetup {

    public static final String MOBNAME = "vicuna";
    /**
     * Evaluates to "animalgarden_vicuna", the namespace for every registry name and tag.
     */
    public static final String MODID = "animalgarden_" + MOBNAME;

    public ModSetup(FMLJavaModLoadingContext context) {
        ModConfigs.registerConfigs();
        BusGroup modEventBus = context.getModBusGroup();
        Registrations.init(modEventBus);
    }
}
