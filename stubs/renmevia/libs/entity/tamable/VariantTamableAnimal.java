// Stand-in for the maker's VariantTamableAnimal: the state its mobs read and the hooks they fill in, with no AI.
package renmevia.libs.entity.tamable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;

public abstract class VariantTamableAnimal extends Animal {
    private boolean tame;
    private int behaviorType;
    private int lastHurtTick;
    private int bodyVariant;
    private final boolean male;
    public double movingSpeed;
    public float walkSpeedLerp;
    public float runSpeedLerp;

    protected VariantTamableAnimal(EntityType<? extends VariantTamableAnimal> type, Level level) {
        super(type, level);
        movingSpeed = getAttributeValue(Attributes.MOVEMENT_SPEED);
        bodyVariant = hasRandomVariant() ? getRandom().nextInt(maxBodyVariant()) : 0;
        male = hasRandomGender() && getRandom().nextInt(isMaleChance()) == 0;
    }

    public boolean isTame() {
        return tame;
    }

    public void setTame(boolean tame) {
        this.tame = tame;
    }

    /** 4 is sleeping. */
    public int getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    public int getLastHurtTick() {
        return lastHurtTick;
    }

    public void setLastHurtTick(int lastHurtTick) {
        this.lastHurtTick = lastHurtTick;
    }

    public int getBodyVariant() {
        return bodyVariant;
    }

    public void setBodyVariant(int bodyVariant) {
        this.bodyVariant = bodyVariant;
    }

    public boolean isMale() {
        return male;
    }

    public abstract boolean enableFloatGoal();

    public abstract boolean enablePanicGoal();

    public abstract boolean enableAvoidEntityGoal();

    public abstract boolean enableBreedGoal();

    public abstract boolean enableFollowParentGoal();

    public abstract boolean enableFollowMaleGoal();

    public abstract boolean enableFollowFemaleGoal();

    public abstract boolean enableEatBlockGoal();

    public abstract boolean enableWaterAvoidingRandomStrollGoal();

    public abstract boolean enableGoBackHomeGoal();

    public abstract boolean enableFollowOwnerGoal();

    public abstract boolean avoidEntities(LivingEntity livingEntity);

    public abstract boolean isEdibleBlock(BlockState blockState);

    public abstract Block edibleBaseGroundBlock();

    public abstract Block newBlockAfterBaseGroundBlockWasEaten();

    public abstract int eatBlockFrequency();

    public abstract byte eatingBroadCastID();

    public abstract boolean canTeleportToOwner();

    public abstract int lastHurtTickMax();

    public abstract boolean isHealingWhenResting();

    public abstract float autoHealAmountWhenResting();

    public abstract int autoHealFrequencyWhenRestingInTicks();

    public abstract MovementType movementType();

    public abstract boolean hasRandomGender();

    public abstract int isMaleChance();

    public abstract boolean isPersistent();

    public abstract float getAnimalSoundVolume();

    public abstract void runWhenBreeding(Animal animal, Animal animal2, AgeableMob ageableMob);

    public abstract boolean canSpawnAnywhere();

    public abstract boolean canBeDamagedFromFalling();

    public abstract void runWhenEatingOnClient();

    public abstract void runWhenEatingOnServer();

    public abstract int maxBodyVariant();

    public abstract boolean hasRandomVariant();

    public abstract void runWhenBreedingTamedMob(Animal animal, Animal animal2, AgeableMob ageableMob);

    public abstract boolean sitAfterTaming();

    public abstract void runWhenSittingOnClient();

    public abstract void runWhenWanderingOnClient();

    public abstract void runWhenFollowingOwnerOnClient();

    public abstract SoundEvent hurtSound();

    public abstract SoundEvent idleSound(int random);

    public abstract int randomSleepIntervals();

    public abstract boolean needsGenderToBreed();

    public abstract void runBehaviorsOnServer(ServerLevel serverLevel);

    public abstract int playIdleSoundChance();

    public abstract int idleSoundInterval();

    public abstract int teleportToOwnerDistance();

    public abstract int tameChance();

    public abstract void runWhenMakingSoundOnClient();

    public abstract void runBehaviorsOnClient(Level level);

    public abstract boolean canPlayIdleSound();

    public abstract boolean canRunAndWalk();

    public abstract float panicSpeed();

    public abstract boolean inheritParentsEyeVariant();

    public abstract TagKey<DamageType> isImmuneToDamageSource();

    public abstract ActivityPattern activityPattern();

    public abstract boolean inheritParentsBodyVariant();
}
