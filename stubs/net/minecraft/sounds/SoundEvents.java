// Stand-in for Minecraft's vanilla sound events.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent SHEEP_SHEAR = new SoundEvent(new ResourceLocation("minecraft", "entity.sheep.shear"));
}
