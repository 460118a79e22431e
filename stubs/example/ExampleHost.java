// Example host: does Forge's part in loading the mod on a client, then prints what the mod registered.
package example;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import renmevia.animalgarden.vicuna.setup.ClientInit;
import renmevia.animalgarden.vicuna.setup.ModEvents;
import renmevia.animalgarden.vicuna.setup.ModSetup;

public class ExampleHost {
    public static SpawnPlacementRegisterEvent spawnPlacements;
    public static final Map<CreativeModeTabs, List<Item>> TAB_CONTENTS = new EnumMap<>(CreativeModeTabs.class);
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    /** Loads the mod once per JVM, since the registries are static. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        BusGroup modBus = new BusGroup();
        new ModSetup(new FMLJavaModLoadingContext(modBus));
        modBus.register(ModEvents.class);
        modBus.register(ClientInit.class);
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        spawnPlacements = modBus.post(new SpawnPlacementRegisterEvent());
        for (CreativeModeTabs tab : CreativeModeTabs.values()) {
            TAB_CONTENTS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).contents);
        }
        var context = new EntityRendererProvider.Context(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers
                .forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        return (EntityRenderer<T>) RENDERERS.get(type);
    }

    private static <T extends Entity> EntityRenderer.Frame renderNewOne(EntityType<T> type) {
        return renderer(type).render(type.create(new Level()), 0);
    }

    public static void main(String[] args) {
        load();
        ForgeRegistries.ENTITY_TYPES.forEach((id, type) -> {
            System.out.println("Entity type " + id + ": " + type.category() + ", " + type.width() + " x " + type.height());
            System.out.println("  attributes " + DefaultAttributes.SUPPLIERS.get(type).values());
            var placement = spawnPlacements.placements.get(type);
            System.out.println("  spawn placement " + placement.placementType() + ", weight " + placement.weight());
            System.out.println("  renderer " + RENDERERS.get(type).getClass().getSimpleName() + ", a new one: " + renderNewOne(type));
        });
        ForgeRegistries.ITEMS.forEach((id, item) -> System.out.println("Item " + id + (item instanceof SpawnEggItem egg
                ? ": spawn egg of " + ForgeRegistries.ENTITY_TYPES.entrySet().stream()
                        .filter(type -> type.getValue() == egg.type).findFirst().orElseThrow().getKey()
                + ", colours " + egg.backgroundColor + " / " + egg.highlightColor : "")));
        ForgeRegistries.SOUND_EVENTS.forEach((id, sound) -> System.out.println("Sound event " + id));
        TAB_CONTENTS.forEach((tab, items) -> System.out.println("Creative tab " + tab + ": " + items));
    }
}
