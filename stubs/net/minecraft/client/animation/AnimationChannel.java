// Stand-in for Minecraft's AnimationChannel: keyframes for one target of a part.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f destination, Vector3f from, Vector3f to, float delta);
    }

    /**
     * Only ROTATION here; Minecraft's Targets also has POSITION and SCALE.
     */
    public static class Targets {
        public static final Target ROTATION = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (destination, from, to, delta) -> from.lerp(to, delta, destination);
    }
}
