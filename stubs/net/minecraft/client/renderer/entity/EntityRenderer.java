// Stand-in for Minecraft's EntityRenderer: the host renders an entity once a frame and gets its texture and scale.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract Frame render(T entity, float partialTick);

    public record Frame(ResourceLocation texture, float scale) {
    }
}
