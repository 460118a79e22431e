/*
 * Builds the vicuna-like mob's model as a tree of boxed parts and poses it each frame from the
 * entity's state. createBodyLayer defines the part tree, the box sizes and the texture regions,
 * and the constructor then finds those same parts by name in the baked tree. setupAnim runs the
 * superclass step first. It then shows or hides the wool, plays each keyframe clip tied to an
 * AnimationState on the entity, and finally blends the walk and run cycles.
 */
package renmevia.animalgarden.vicuna.mob;

import renmevia.animalgarden.vicuna.setup.ModSetup;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class ModMobModel extends DefaultAnimatedModel
{
	/**
	 * Key under which the mesh from createBodyLayer is baked; the renderer bakes this same key to
	 * build the model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer(ModSetup.MODID, "mob");

	/**
	 * Each part field is found once by name in the constructor; of them, only wool is changed
	 * directly in this class.
	 */
	private final ModelPart rootz;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart nose;
	private final ModelPart bottomMouth;
	private final ModelPart rightEar;
	private final ModelPart leftEar;
	private final ModelPart leftEye;
	private final ModelPart rightEye;
	private final ModelPart rightEyebrow;
	private final ModelPart leftEyebrow;
	private final ModelPart body;
	private final ModelPart realBody;
	private final ModelPart wool;
	private final ModelPart tail;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightFrontLeg2;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftFrontLeg2;
	private final ModelPart rightHindLeg;
	private final ModelPart rightHindLeg2;
	private final ModelPart leftHindLeg;
	private final ModelPart leftHindLeg2;

	/**
	 * The lookup chain mirrors the nesting built in createBodyLayer, and every name must match
	 * exactly, since ModelPart.getChild fails when no child has that name.
	 */
	public ModMobModel(ModelPart pRoot)
	{
		super(pRoot);
		// rootz is added under the node returned by createRootLayer and is looked up here under
		// modelroot(), so both must be the same node.
		rootz = modelroot().getChild("rootz");
		neck = rootz.getChild("neck");
		head = neck.getChild("head");
		nose = head.getChild("nose");
		bottomMouth = head.getChild("bottomMouth");
		rightEar = head.getChild("rightEar");
		leftEar = head.getChild("leftEar");
		leftEye = head.getChild("leftEye");
		rightEye = head.getChild("rightEye");
		rightEyebrow = head.getChild("rightEyebrow");
		leftEyebrow = head.getChild("leftEyebrow");
		body = rootz.getChild("body");
		realBody = body.getChild("realBody");
		wool = realBody.getChild("wool");
		tail = body.getChild("tail");
		rightFrontLeg = body.getChild("rightFrontLeg");
		rightFrontLeg2 = rightFrontLeg.getChild("rightFrontLeg2");
		leftFrontLeg = body.getChild("leftFrontLeg");
		leftFrontLeg2 = leftFrontLeg.getChild("leftFrontLeg2");
		rightHindLeg = body.getChild("rightHindLeg");
		rightHindLeg2 = rightHindLeg.getChild("rightHindLeg2");
		leftHindLeg = body.getChild("leftHindLeg");
		leftHindLeg2 = leftHindLeg.getChild("leftHindLeg2");
	}

	/**
	 * Units are model pixels with Y growing downward, and each pose offset is relative to the
	 * parent's pivot; the texture sheet is 128 by 128.
	 */
	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition modelmesh = new MeshDefinition();
		PartDefinition modelpartdefinition = createRootLayer(modelmesh);
		
		// rootz is an empty pivot at y 23, so the neck's offset of -18 places the neck pivot at y
		// 5 from the model origin.
		PartDefinition rootz = modelpartdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(0.0F, 23.0F, 0.0F));

		// The neck tilts 0.0436 rad (about 2.5 degrees), and the head's -0.0436 cancels it, so the
		// head rests level.
		PartDefinition neck = rootz.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0, 56)
				.addBox(-2.5F, -11.0F, -3.0F, 5.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -18.0F, -9.0F, 0.0436F, 0.0F, 0.0F));

		// The head has two boxes: a 6x7x6 skull and a 3x3x3 snout spanning z -6 to -3 in front of
		// it.
		PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create().texOffs(19, 56)
				.addBox(-3.0F, -4.0F, -3.0F, 6.0F,7.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(58, 40).addBox(-1.5F, -1.0F, -6.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -12.0F, -1.75F, -0.0436F, 0.0F, 0.0F));

		// The nose box spans z -0.9 to 0.1; offset by -5.1 this gives -6.0 to -5.0, which is flush
		// with the snout front. The 0.02 growth pushes its face to -6.02, just outside the snout.
		head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(8, 7)
				.addBox(-1.5F, -0.9F, -0.9F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.02F)),
				PartPose.offset(0.0F, -0.1F, -5.1F));

		head.addOrReplaceChild("bottomMouth", CubeListBuilder.create().texOffs(19, 70)
				.addBox(-1.5F, 0.5F, -3.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 1.5F, -2.5F));

		// The ears mirror each other at x -3 and 3 on the skull's top edge (y -4), and each is
		// grown by 0.1.
		head.addOrReplaceChild("rightEar", CubeListBuilder.create().texOffs(34,70)
				.addBox(-1.0F, -3.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offset(-3.0F, -4.0F, 1.5F));

		head.addOrReplaceChild("leftEar", CubeListBuilder.create().texOffs(70,47)
				.addBox(-1.0F, -3.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offset(3.0F, -4.0F, 1.5F));

		// The eye box spans x 2 to 3 at this offset, ending on the skull side at x 3, and the 0.02
		// growth puts its outer face at 3.02.
		head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(0, 0)
				.addBox(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.02F)),
				PartPose.offset(2.5F, -1.0F, -2.0F));

		head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(0, 5)
				.addBox(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.02F)),
				PartPose.offset(-2.5F, -1.0F, -2.0F));
		
		// The eyebrows sit 0.75 above the eye pivots (y -1.75 against -1.0), and both use texture
		// origin (0, 10), so they draw the same pixels.
		head.addOrReplaceChild("rightEyebrow", CubeListBuilder.create().texOffs(0, 10)
				.addBox(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.06F)),
				PartPose.offset(-2.5F, -1.75F, -2.0F));
		
		head.addOrReplaceChild("leftEyebrow", CubeListBuilder.create().texOffs(0, 10)
				.addBox(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.06F)),
				PartPose.offset(2.5F, -1.75F, -2.0F));

		// body is an empty group and a sibling of neck, so posing it moves the trunk, tail and
		// legs but not the neck or head.
		PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 0.0F));

		// With -0.25 on every side, the 10x9x18 box renders as 9.5x8.5x17.5.
		PartDefinition realBody = body.addOrReplaceChild("realBody", CubeListBuilder.create().texOffs(0, 0)
				.addBox(-5.0F, -4.5F, -9.0F, 10.0F, 9.0F, 18.0F, new CubeDeformation(-0.25F)),
				PartPose.offsetAndRotation(0.0F, -16.5F, 0.0F, 0.0436F, 0.0F, 0.0F));

		// wool is the same box without shrinking, at zero offset inside realBody, so it encloses
		// the body by 0.25 on each side; hiding it reveals the smaller realBody beneath.
		realBody.addOrReplaceChild("wool", CubeListBuilder.create().texOffs(0, 28)
				.addBox(-5.0F, -4.5F, -9.0F, 10.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		
		// The tail is tilted 0.2182 rad, about 12.5 degrees.
		body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(70, 27)
				.addBox(-1.5F, -0.5F, 0.0F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -19.5F, 8.5F, 0.2182F, 0.0F, 0.0F));

		// Each leg has two parts: the upper part is a child of body and the lower part is a child
		// of the upper one, so rotating the upper part carries the lower part with it.
		PartDefinition rightFrontLeg = body.addOrReplaceChild("rightFrontLeg", CubeListBuilder.create().texOffs(57, 16)
				.addBox(-1.5F, -2.0F, -1.5F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-3.0F, -13.0F, -5.5F));

		// The lower box spans y 4.85 to 12.85 in the upper part's frame, so it overlaps the upper
		// box, which ends at 6.
		rightFrontLeg.addOrReplaceChild("rightFrontLeg2", CubeListBuilder.create().texOffs(61, 47)
				.addBox(-1.0F, -0.15F, -0.75F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.15F)),
				PartPose.offset(0.0F, 5.0F, -0.5F));

		PartDefinition leftFrontLeg = body.addOrReplaceChild("leftFrontLeg", CubeListBuilder.create().texOffs(57, 28)
				.addBox(-1.5F, -2.0F, -1.5F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(3.0F, -13.0F, -5.5F));

		leftFrontLeg.addOrReplaceChild("leftFrontLeg2", CubeListBuilder.create().texOffs(61, 58)
				.addBox(-1.0F, -0.15F, -0.75F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.15F)),
				PartPose.offset(0.0F, 5.0F, -0.5F));

		// The hind upper legs are thicker (3x10x5) and tilted 0.0873 rad. The lower parts add
		// -0.2182, for a net lower-leg tilt of -0.1309 rad, about -7.5 degrees.
		PartDefinition rightHindLeg = body.addOrReplaceChild("rightHindLeg", CubeListBuilder.create().texOffs(44, 56)
				.addBox(-1.5F, -2.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-3.75F, -14.5F, 7.0F, 0.0873F, 0.0F, 0.0F));

		rightHindLeg.addOrReplaceChild("rightHindLeg2", CubeListBuilder.create().texOffs(61, 69)
				.addBox(-1.0F, -0.75F, -1.6F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.35F)),
				PartPose.offsetAndRotation(0.0F, 7.4F, 2.6F, -0.2182F, 0.0F, 0.0F));

		PartDefinition leftHindLeg = body.addOrReplaceChild("leftHindLeg", CubeListBuilder.create().texOffs(57, 0)
				.addBox(-1.5F, -2.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(3.75F, -14.5F, 7.0F, 0.0873F, 0.0F, 0.0F));
		
		leftHindLeg.addOrReplaceChild("leftHindLeg2", CubeListBuilder.create().texOffs(70, 16)
				.addBox(-1.0F, -0.75F, -1.6F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.35F)),
				PartPose.offsetAndRotation(0.0F, 7.4F, 2.6F, -0.2182F, 0.0F, 0.0F));

		return LayerDefinition.create(modelmesh, 128, 128);
	}

	/**
	 * Order matters: the superclass step runs first, then wool visibility, then the keyframe
	 * clips, then the walk and run blend.
	 */
	@Override
	public void setupAnim(ModMobRenderState modMobRenderState)
	{
		super.setupAnim(modMobRenderState);
		
		// The cast assumes the render state always carries a ModMob; any other entity type fails
		// with ClassCastException here.
		ModMob modMob = (ModMob) modMobRenderState.entity;
		
		// This is set every frame, so the wool reappears as soon as isSheared returns false.
		this.wool.visible = !modMob.isSheared();
		
		// Each call pairs an AnimationState on the entity with the clip of the same name in
		// MobAnimations, timed by ageInTicks at speed 1.
		animate(modMob.wink, MobAnimations.wink, modMobRenderState.ageInTicks, 1f);
		animate(modMob.squinting, MobAnimations.squinting, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeBrow1, MobAnimations.eyeBrow1, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeBrow2, MobAnimations.eyeBrow2, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeBrow3, MobAnimations.eyeBrow3, modMobRenderState.ageInTicks, 1f);
		animate(modMob.regurgitate, MobAnimations.regurgitate, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eating, MobAnimations.eating, modMobRenderState.ageInTicks, 1);
		animate(modMob.rightEar1, MobAnimations.rightEar1, modMobRenderState.ageInTicks, 1f);
		animate(modMob.rightEar2, MobAnimations.rightEar2, modMobRenderState.ageInTicks, 1f);
		animate(modMob.rightEar3, MobAnimations.rightEar3, modMobRenderState.ageInTicks, 1f);
		animate(modMob.rightEar4, MobAnimations.rightEar4, modMobRenderState.ageInTicks, 1f);
		animate(modMob.leftEar1, MobAnimations.leftEar1, modMobRenderState.ageInTicks, 1f);
		animate(modMob.leftEar2, MobAnimations.leftEar2, modMobRenderState.ageInTicks, 1f);
		animate(modMob.leftEar3, MobAnimations.leftEar3, modMobRenderState.ageInTicks, 1f);
		animate(modMob.leftEar4, MobAnimations.leftEar4, modMobRenderState.ageInTicks, 1f);
		animate(modMob.breathing, MobAnimations.breathing, modMobRenderState.ageInTicks, 1f);
		animate(modMob.sniffing, MobAnimations.sniffing, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookLeft, MobAnimations.headLookLeft, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookRight, MobAnimations.headLookRight, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookUp, MobAnimations.headLookUp, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookDown, MobAnimations.headLookDown, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookAround, MobAnimations.headLookAround, modMobRenderState.ageInTicks, 1f);
		animate(modMob.makeSound, MobAnimations.makeSound, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromDefaultToSleeping, MobAnimations.fromDefaultToSleeping, modMobRenderState.ageInTicks, 1f);
		animate(modMob.sleepingLoop, MobAnimations.sleepingLoop, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromSleepingToDefault, MobAnimations.fromSleepingToDefault, modMobRenderState.ageInTicks, 1f);
		
		// Both cycles read the same walkAnimationPos; walkSpeedLerp and runSpeedLerp fill the same
		// argument slot in their calls. Babies pass half the adult rate (1.5 against 3 for
		// walking, 3 against 6 for running), so their cycles advance half as fast.
		animateWalk(MobAnimations.walking, modMobRenderState.walkAnimationPos, modMob.walkSpeedLerp, modMobRenderState.isBaby ? 1.5f : 3f, 15f);
		animateWalk(MobAnimations.running, modMobRenderState.walkAnimationPos, modMob.runSpeedLerp, modMobRenderState.isBaby ? 3f : 6f, 15f);
	}
}
