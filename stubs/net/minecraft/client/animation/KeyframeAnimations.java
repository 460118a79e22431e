// Stand-in for Minecraft's KeyframeAnimations: applies a clip to the named parts at a time.
package net.minecraft.client.animation;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f(x, y, z).mul((float) (Math.PI / 180));
    }

    public static void animate(ModelPart root, AnimationDefinition definition, long millis, float scale) {
        float seconds = definition.looping() ? millis / 1000f % definition.lengthInSeconds() : millis / 1000f;
        definition.boneAnimations().forEach((bone, channels) -> root.getAnyDescendantWithName(bone)
                .ifPresent(part -> apply(part, channels, seconds, scale)));
    }

    private static void apply(ModelPart part, List<AnimationChannel> channels, float seconds, float scale) {
        for (AnimationChannel channel : channels) {
            Keyframe[] frames = channel.keyframes();
            int next = 0;
            while (next < frames.length - 1 && frames[next].timestamp() < seconds) {
                next++;
            }
            Keyframe from = frames[Math.max(next - 1, 0)];
            Keyframe to = frames[next];
            float span = to.timestamp() - from.timestamp();
            float delta = span > 0 ? Math.min((seconds - from.timestamp()) / span, 1) : 0;
            // Only the two keyframes around the time reach the interpolation here, while Minecraft
            // passes the whole keyframe array, so its Catmull-Rom curve can also use neighbouring
            // frames.
            channel.target().apply(part, to.interpolation().apply(new Vector3f(), from.target(), to.target(), delta).mul(scale));
        }
    }
}
