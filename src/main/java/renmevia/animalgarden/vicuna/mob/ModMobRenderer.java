/*
 * Draws the mob with ModMobModel baked from its layer and picks one of three body textures; the
 * size and speed methods return fixed values.
 */
package renmevia.animalgarden.vicuna.mob;

import renmevia.animalgarden.vicuna.setup.ModSetup;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob>
{
	public static final ModResourceLocation T0 = new ModResourceLocation(ModSetup.MODID, "textures/entity/0.png");
	public static final ModResourceLocation T1 = new ModResourceLocation(ModSetup.MODID, "textures/entity/1.png");
	public static final ModResourceLocation T2 = new ModResourceLocation(ModSetup.MODID, "textures/entity/2.png");

	public ModMobRenderer(EntityRendererProvider.Context renderManagerIn) 
	{
		super(renderManagerIn, new ModMobModel(renderManagerIn.bakeLayer(ModMobModel.LAYER_LOCATION)), 0f);
	}
	
	public float maleSize()
	{
		return 0.75f;
	}

	public float femaleSize()
	{
		return 0.6f;
	}

	public float babySize()
	{
		return 0.45f;
	}

	public float runStartSpeed() 
	{
		return 0.5f;
	}
	
	public float animationSpeed()
	{
		return 0.2f;
	}

	@Override
	public ModResourceLocation getModTextureLocation(ModMob modMob) 
	{
		// A negative age, which marks a baby in vanilla ageable mobs, forces T2 before the variant
		// is read. Variant 1 gives T1, and 0 or any other value falls through to T0.
		if(modMob.getBodyVariant() == 2 || modMob.getAge() < 0)
		{
			return T2;
		}
		else if(modMob.getBodyVariant() == 1)
		{
			return T1;
		}
		else
		{
			return T0;
		}
	}
	
	/**
	 * Both eye lookups return null, so no separate eye texture is named for this mob.
	 */
	@Override
	public ModResourceLocation getLeftEyeTextureLocation(ModMob modMob)
	{
		return null;
	}

	@Override
	public ModResourceLocation getRightEyeTextureLocation(ModMob modMob)
	{
		return null;
	}
}
