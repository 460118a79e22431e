// Stand-in for the maker's DefaultTamableAnimalRenderer: fills the render state, animates the model, picks texture and scale.
package renmevia.libs.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.VariantTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends VariantTamableAnimal> extends EntityRenderer<T> {
    private final DefaultAnimatedModel model;

    /** The stand-in draws no shadow, so its radius is not kept. */
    protected DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) {
        this.model = model;
    }

    public abstract ModResourceLocation getModTextureLocation(T entity);

    public abstract ModResourceLocation getLeftEyeTextureLocation(T entity);

    public abstract ModResourceLocation getRightEyeTextureLocation(T entity);

    public float maleSize() {
        return 1f;
    }

    public float femaleSize() {
        return 1f;
    }

    public float babySize() {
        return 0.5f;
    }

    public float runStartSpeed() {
        return 0.3f;
    }

    public float animationSpeed() {
        return 1f;
    }

    @Override
    public Frame render(T entity, float partialTick) {
        ModMobRenderState state = new ModMobRenderState();
        state.entity = entity;
        state.ageInTicks = entity.tickCount + partialTick;
        state.walkAnimationPos = entity.walkAnimationPos;
        state.isBaby = entity.isBaby();
        model.setupAnim(state);
        ResourceLocation texture = getModTextureLocation(entity).get();
        // A texture missing from the classpath throws here, unlike Minecraft, which draws its
        // missing-texture checkerboard in place of a texture it cannot find.
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        return new Frame(texture, entity.isBaby() ? babySize() : entity.isMale() ? maleSize() : femaleSize());
    }
}
