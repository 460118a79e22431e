// Stand-in for the maker's ModMobRenderState: what a renderer hands its model each frame.
package renmevia.libs.helper;

import net.minecraft.world.entity.LivingEntity;

public class ModMobRenderState {
    public LivingEntity entity;
    public float ageInTicks;
    public float walkAnimationPos;
    public boolean isBaby;
}
