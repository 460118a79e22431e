// Stand-in for the maker's DefaultAnimatedModel: resets the baked parts each frame and applies clips to them.
package renmevia.libs.entity.renderer.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

public abstract class DefaultAnimatedModel {
    private final ModelPart root;

    protected DefaultAnimatedModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart modelroot() {
        return root;
    }

    public static PartDefinition createRootLayer(MeshDefinition mesh) {
        return mesh.getRoot();
    }

    public void setupAnim(ModMobRenderState state) {
        root.getAllParts().forEach(ModelPart::resetPose);
    }

    public void animate(ModAnimationState state, AnimationDefinition clip, float ageInTicks, float speed) {
        if (state.isStarted()) {
            KeyframeAnimations.animate(root, clip, (long) (state.getTimeInMillis(ageInTicks) * speed), 1f);
        }
    }

    /** Plays a looping gait at the walked distance times factor, as strong as speed times max allows, up to full. */
    public void animateWalk(AnimationDefinition clip, float position, float speed, float factor, float max) {
        KeyframeAnimations.animate(root, clip, (long) (position * 50 * factor), Math.min(speed * max, 1f));
    }
}
