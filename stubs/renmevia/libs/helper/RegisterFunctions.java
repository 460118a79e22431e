// Stand-in for the maker's RegisterFunctions: tag keys, sound events, deferred entries and model layers for a mod.
package renmevia.libs.helper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterFunctions {
    public static TagKey<Block> createBlockTag(String modid, String name) {
        return TagKey.create(Registries.BLOCK, new ModResourceLocation(modid, name).get());
    }

    public static TagKey<Item> createItemTag(String modid, String name) {
        return TagKey.create(Registries.ITEM, new ModResourceLocation(modid, name).get());
    }

    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, new ModResourceLocation(modid, name).get());
    }

    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, new ModResourceLocation(modid, name).get());
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        return new SoundEvent(new ModResourceLocation(modid, name).get());
    }

    public static <T extends Mob> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> register, String modid, String name,
            EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return register.register(name, () -> new EntityType<>(factory, category, width, height));
    }

    /** The entity type is read only when the registry step creates the egg. */
    public static <T extends Mob> RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> register, String modid, String name,
            RegistryObject<EntityType<T>> type, int backgroundColor, int highlightColor) {
        return register.register(name, () -> new SpawnEggItem(modid + ":" + name, type.get(), backgroundColor, highlightColor));
    }

    public static ModelLayerLocation createLayer(String modid, String name) {
        return new ModelLayerLocation(new ModResourceLocation(modid, name).get(), "main");
    }
}
