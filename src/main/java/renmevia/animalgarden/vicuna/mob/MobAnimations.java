/*
 * Builds every clip once, at class load, through rotate. That helper gives one named part a single
 * rotation channel of three linear keyframes: rest at 0 seconds, the given x, y and z angles in
 * degrees at half the length, and rest again at the full length. The looping flag decides whether
 * the time wraps around the length or holds at the last keyframe. Each clip starts and ends at
 * rest, so a one-shot clip leaves the part at its baked pose when it finishes, and a looping clip
 * wraps with no jump.
 */
package renmevia.animalgarden.vicuna.mob;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Clips played by ModMobModel. Each length matches the one that ModMob's animationEnded checks
 * give it, and each bone name is a part of ModMobModel.
 */
public class MobAnimations
{
	/**
	 * Worked example: the clip is 1 s long, so the right eye reaches 20 degrees about x at 0.5 s
	 * and is back at rest at 1 s; at 0.25 s, linear interpolation gives 10 degrees.
	 */
	public static final AnimationDefinition wink = rotate(1f, false, "rightEye", 20f, 0f, 0f);
	public static final AnimationDefinition squinting = rotate(3f, false, "leftEye", 15f, 0f, 0f);
	public static final AnimationDefinition eyeBrow1 = rotate(2f, false, "rightEyebrow", 15f, 0f, 0f);
	public static final AnimationDefinition eyeBrow2 = rotate(2f, false, "leftEyebrow", 15f, 0f, 0f);
	public static final AnimationDefinition eyeBrow3 = rotate(2f, false, "rightEyebrow", 0f, 0f, 15f);
	public static final AnimationDefinition regurgitate = rotate(4f, false, "neck", -15f, 0f, 0f);
	public static final AnimationDefinition eating = rotate(3f, false, "bottomMouth", 15f, 0f, 0f);
	public static final AnimationDefinition rightEar1 = rotate(3f, false, "rightEar", -30f, 0f, 0f);
	public static final AnimationDefinition rightEar2 = rotate(3f, false, "rightEar", 30f, 0f, 0f);
	public static final AnimationDefinition rightEar3 = rotate(3f, false, "rightEar", 0f, 0f, -30f);
	public static final AnimationDefinition rightEar4 = rotate(3f, false, "rightEar", 0f, 30f, 0f);
	public static final AnimationDefinition leftEar1 = rotate(3f, false, "leftEar", -30f, 0f, 0f);
	public static final AnimationDefinition leftEar2 = rotate(3f, false, "leftEar", 30f, 0f, 0f);
	public static final AnimationDefinition leftEar3 = rotate(3f, false, "leftEar", 0f, 0f, 30f);
	public static final AnimationDefinition leftEar4 = rotate(3f, false, "leftEar", 0f, -30f, 0f);
	/**
	 * Looping, so the 2 degree body tilt repeats every 3 s for as long as the clip runs.
	 */
	public static final AnimationDefinition breathing = rotate(3f, true, "realBody", 2f, 0f, 0f);
	public static final AnimationDefinition sniffing = rotate(0.5f, false, "nose", 10f, 0f, 0f);
	public static final AnimationDefinition headLookLeft = rotate(3.5f, false, "head", 0f, 40f, 0f);
	public static final AnimationDefinition headLookRight = rotate(3.5f, false, "head", 0f, -40f, 0f);
	public static final AnimationDefinition headLookUp = rotate(3f, false, "head", -30f, 0f, 0f);
	public static final AnimationDefinition headLookDown = rotate(3.5f, false, "head", 30f, 0f, 0f);
	/**
	 * The longest clip here, a 60 degree turn about y that peaks at 3.5 s.
	 */
	public static final AnimationDefinition headLookAround = rotate(7f, false, "head", 0f, 60f, 0f);
	public static final AnimationDefinition makeSound = rotate(2.25f, false, "bottomMouth", 25f, 0f, 0f);
	/**
	 * Built with the same values as fromSleepingToDefault below, so both swing the neck 40 degrees
	 * about x at 0.5 s and return it to rest at 1 s.
	 */
	public static final AnimationDefinition fromDefaultToSleeping = rotate(1f, false, "neck", 40f, 0f, 0f);
	public static final AnimationDefinition sleepingLoop = rotate(4f, true, "realBody", 3f, 0f, 0f);
	public static final AnimationDefinition fromSleepingToDefault = rotate(1f, false, "neck", 40f, 0f, 0f);
	/**
	 * walking and running both swing only rightFrontLeg; running has half the length and a 50
	 * degree peak, so the leg swings faster and further.
	 */
	public static final AnimationDefinition walking = rotate(1f, true, "rightFrontLeg", 30f, 0f, 0f);
	public static final AnimationDefinition running = rotate(0.5f, true, "rightFrontLeg", 50f, 0f, 0f);

	/**
	 * One rotation channel on the part: from rest to the given degrees halfway through, and back
	 * to rest at the end.
	 */
	private static AnimationDefinition rotate(float length, boolean looping, String part, float x, float y, float z)
	{
		// The length given here is also what a looping clip's time wraps around; looping() only
		// sets a flag on the builder.
		AnimationDefinition.Builder builder = AnimationDefinition.Builder.withLength(length);
		if (looping)
		{
			builder.looping();
		}
		// Keyframes must be in time order for the keyframe lookup; the peak at length / 2 sits
		// between the two rest frames, so length 3 puts it at 1.5 s.
		return builder.addAnimation(part, new AnimationChannel(AnimationChannel.Targets.ROTATION,
				new Keyframe(0f, KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationChannel.Interpolations.LINEAR),
				new Keyframe(length / 2, KeyframeAnimations.degreeVec(x, y, z), AnimationChannel.Interpolations.LINEAR),
				new Keyframe(length, KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationChannel.Interpolations.LINEAR)))
				.build();
	}
}
