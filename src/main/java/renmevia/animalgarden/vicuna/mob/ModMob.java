/*
 * Defines a tamable, shearable animal on top of VariantTamableAnimal. Most methods are hooks the
 * base class calls, and they answer with fixed values or with the static settings in ModConfigs,
 * read fresh on every call. runBehaviorsOnClient drives the client-side animation states, treating
 * behavior type 4 as the sleep state, and animationEnded judges each clip by the time since it
 * started. Players shear through mobInteract and Shearable callers through shear. Both set the
 * synced SHEARED flag, which is saved as "Sheared" and cleared again by ate().
 */
package renmevia.animalgarden.vicuna.mob;

import renmevia.animalgarden.vicuna.config.ModConfigs;
import renmevia.animalgarden.vicuna.setup.Registrations;
import renmevia.libs.entity.tamable.VariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.ModAnimationState;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Shearable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ModMob extends VariantTamableAnimal implements Shearable {
    /**
     * Synced boolean registered with a false default in defineSynchedData, so clients see the
     * sheared state too.
     */
    private static final EntityDataAccessor<Boolean> SHEARED = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.BOOLEAN);

    // Animation Start

    public ModAnimationState wink = new ModAnimationState();
    /**
     * Each animation state is started with the current tickCount and stays "started" after its
     * clip is over, so whether it finished is decided by animationEnded's elapsed-time check and
     * not by stop().
     */
    public ModAnimationState squinting = new ModAnimationState();
    public ModAnimationState eyeBrow1 = new ModAnimationState();
    public ModAnimationState eyeBrow2 = new ModAnimationState();
    public ModAnimationState eyeBrow3 = new ModAnimationState();

    public ModAnimationState regurgitate = new ModAnimationState();
    public ModAnimationState eating = new ModAnimationState();

    public ModAnimationState headLookAround = new ModAnimationState();
    public ModAnimationState makeSound = new ModAnimationState();

    public ModAnimationState rightEar1 = new ModAnimationState();
    public ModAnimationState rightEar2 = new ModAnimationState();
    public ModAnimationState rightEar3 = new ModAnimationState();
    public ModAnimationState rightEar4 = new ModAnimationState();
    public ModAnimationState leftEar1 = new ModAnimationState();
    public ModAnimationState leftEar2 = new ModAnimationState();
    public ModAnimationState leftEar3 = new ModAnimationState();
    public ModAnimationState leftEar4 = new ModAnimationState();

    public ModAnimationState breathing = new ModAnimationState();

    public ModAnimationState sniffing = new ModAnimationState();

    public ModAnimationState headLookLeft = new ModAnimationState();

    public ModAnimationState headLookRight = new ModAnimationState();

    public ModAnimationState headLookUp = new ModAnimationState();

    public ModAnimationState headLookDown = new ModAnimationState();

    /**
     * The sleep clips form a cycle run by runBehaviorsOnClient, which starts one of them only when
     * none is running or as it stops another, so at most one of the three runs at a time.
     */
    public ModAnimationState fromDefaultToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToDefault = new ModAnimationState();

    // Animation End

    public ModMob(EntityType<? extends ModMob> entityType, Level level) {
        super(entityType, level);
        // A negative malus makes the pathfinder treat powder snow and lava as impassable.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.LAVA, -1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2f)
                .add(Attributes.ARMOR, 0.0D)
                .add(Attributes.ARMOR_TOUGHNESS, 0.0D)
                .add(Attributes.FOLLOW_RANGE, 8.0D)
                .add(Attributes.TEMPT_RANGE, 12.0D)
                .add(Attributes.ATTACK_DAMAGE, 1.0D);
    }

    public boolean canSendChatMessage() {
        // Read on each call, so the value loaded by ModConfigs.registerConfigs applies without any
        // caching here.
        return ModConfigs.enableBehaviorChatMessages;
    }

    @Override
    public boolean enableFloatGoal() {
        return true;
    }

    @Override
    public boolean enablePanicGoal() {
        return true;
    }

    @Override
    public boolean enableAvoidEntityGoal() {
        return true;
    }

    @Override
    public boolean enableBreedGoal() {
        return true;
    }

    @Override
    public boolean enableFollowParentGoal() {
        return true;
    }

    @Override
    public boolean enableFollowMaleGoal() {
        return true;
    }

    @Override
    public boolean enableFollowFemaleGoal() {
        return false;
    }

    @Override
    public boolean enableEatBlockGoal() {
        return true;
    }

    @Override
    public boolean enableWaterAvoidingRandomStrollGoal() {
        return true;
    }

    @Override
    public boolean enableGoBackHomeGoal() {
        return true;
    }

    @Override
    public boolean enableFollowOwnerGoal() {
        return true;
    }

    @Override
    public boolean avoidEntities(LivingEntity livingEntity) {
        // Never avoids its own kind, and a tamed mob avoids no entity at all; an untamed one
        // avoids every other living entity.
        if (livingEntity instanceof ModMob || isTame()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isEdibleBlock(BlockState blockState) {
        return blockState.is(Registrations.EDIBLE_BLOCKS);
    }

    @Override
    public Block edibleBaseGroundBlock() {
        return Blocks.GRASS_BLOCK;
    }

    @Override
    public Block newBlockAfterBaseGroundBlockWasEaten() {
        return Blocks.DIRT;
    }

    @Override
    public int eatBlockFrequency() {
        // Babies, whose age is negative, get 100 against 500 for adults.
        return getAge() < 0 ? 100 : 500;
    }

    @Override
    public byte eatingBroadCastID() {
        return 10;
    }

    @Override
    public boolean canTeleportToOwner() {
        return true;
    }

    @Override
    public int lastHurtTickMax() {
        // Converts seconds to game ticks at 20 per second, so the default of 30 gives 600.
        return ModConfigs.startToRestAfterXSec * 20;
    }

    @Override
    public boolean isHealingWhenResting() {
        return true;
    }

    @Override
    public float autoHealAmountWhenResting() {
        return 1f;
    }

    @Override
    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    @Override
    public MovementType movementType() {
        return MovementType.RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN;
    }

    @Override
    public boolean hasRandomGender() {
        return true;
    }

    @Override
    public int isMaleChance() {
        return 4;
    }

    @Override
    public boolean isPersistent() {
        // Follows the config, so with the default of true these mobs are persistent.
        return ModConfigs.isAlwaysPersistent;
    }

    @Override
    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    @Override
    public void runWhenBreeding(Animal animal, Animal animal2, AgeableMob ageableMob) {
    }

    @Override
    public boolean canSpawnAnywhere() {
        return false;
    }

    @Override
    public boolean canBeDamagedFromFalling() {
        return false;
    }

    @Override
    public void runWhenEatingOnClient() {
        // Restarts the eating clip only once the previous run is over 3 s old, and never while the
        // sleep loop is running or the mob is in behavior type 4.
        if (animationEnded(eating, 3f) && !sleepingLoop.isStarted() && getBehaviorType() != 4) {
            eating.start(tickCount);
        }
    }

    @Override
    public void runWhenEatingOnServer() {
    }

    @Override
    public int maxBodyVariant() {
        return 3;
    }

    @Override
    public boolean hasRandomVariant() {
        return true;
    }

    @Override
    public void runWhenBreedingTamedMob(Animal animal, Animal animal2, AgeableMob ageableMob) {
    }

    @Override
    public boolean sitAfterTaming() {
        return true;
    }

    @Override
    public void runWhenSittingOnClient() {
    }

    @Override
    public void runWhenWanderingOnClient() {
    }

    @Override
    public void runWhenFollowingOwnerOnClient() {
    }

    @Override
    public SoundEvent hurtSound() {
        return Registrations.IDLE.get();
    }

    @Override
    public SoundEvent idleSound(int random) {
        return Registrations.IDLE.get();
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return itemStack.is(Registrations.FOOD_ITEMS);
    }

    @Override
    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    @Override
    public boolean needsGenderToBreed() {
        return false;
    }

    @Override
    public void registerGoals() {
        super.registerGoals();
    }

    @Override
    public void runBehaviorsOnServer(ServerLevel serverLevel) {
    }

    @Override
    public int playIdleSoundChance() {
        return 50;
    }

    @Override
    public int idleSoundInterval() {
        // Gives a value from min up to 2*min-1, so the default of 60 yields 60 to 119. The setting
        // must be positive because it is the bound passed to nextInt.
        return this.getRandom().nextInt(ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    @Override
    public int teleportToOwnerDistance() {
        return 1000;
    }

    @Override
    public int tameChance() {
        return 5;
    }

    @Override
    public void runWhenMakingSoundOnClient() {
        // Retriggers the sound clip only after 2.25 s, so calls that arrive sooner do not restart
        // it.
        if (animationEnded(makeSound, 2.25f)) {
            makeSound.start(tickCount);
        }
    }

    @Override
    public void runBehaviorsOnClient(Level level) {

        // behavior type 4 drives the sleeping transition animations
        if (getBehaviorType() == 4) {
            // Entering sleep: a finished lie-down hands over to the looping clip, a finished
            // stand-up is reversed into a lie-down, and when nothing runs the lie-down starts.
            // While the loop alone runs, nothing changes.
            if (fromDefaultToSleeping.isStarted()) {
                if (animationEnded(fromDefaultToSleeping, 1f)) {
                    fromDefaultToSleeping.stop();
                    sleepingLoop.start(tickCount);
                }
            } else if (fromSleepingToDefault.isStarted()) {
                if (animationEnded(fromSleepingToDefault, 1f)) {
                    fromSleepingToDefault.stop();
                    fromDefaultToSleeping.start(tickCount);
                }
            } else {
                if (!sleepingLoop.isStarted()) {
                    fromDefaultToSleeping.start(tickCount);
                }
            }
        } else {
            // Waking: a lie-down in progress plays to its end and then turns into the stand-up. A
            // running loop is stopped at once in favour of the stand-up, which is stopped after 1
            // s.
            if (fromDefaultToSleeping.isStarted()) {
                if (animationEnded(fromDefaultToSleeping, 1f)) {
                    fromDefaultToSleeping.stop();
                    fromSleepingToDefault.start(tickCount);
                }
            } else {
                if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToDefault.start(tickCount);
                } else if (fromSleepingToDefault.isStarted()) {
                    if (animationEnded(fromSleepingToDefault, 1f)) {
                        fromSleepingToDefault.stop();
                    }
                }
            }
        }

        // Restarted whenever it is not running, so breathing plays in every behavior state,
        // including sleep.
        if (!breathing.isStarted()) {
            breathing.start(tickCount);
        }

        // A 1 in 100 roll per call, and only when the last sniff is over 0.5 s old.
        if (level.getRandom().nextInt(100) == 0 && animationEnded(sniffing, 0.5f)) {
            sniffing.start(tickCount);
        }

        // Waits until all four right-ear clips are past 3 s, then picks one of the four with equal
        // odds. The left ear below rolls on its own, so both ears can move together.
        if (level.getRandom().nextInt(100) == 0 && animationEnded(rightEar1, 3f) && animationEnded(rightEar2, 3f) && animationEnded(rightEar3, 3f) && animationEnded(rightEar4, 3f)) {
            int random = getRandom().nextInt(4);
            if (random == 0) {
                rightEar1.start(tickCount);
            } else if (random == 1) {
                rightEar2.start(tickCount);
            } else if (random == 2) {
                rightEar3.start(tickCount);
            } else if (random == 3) {
                rightEar4.start(tickCount);
            }
        }

        if (level.getRandom().nextInt(100) == 0 && animationEnded(leftEar1, 3f) && animationEnded(leftEar2, 3f) && animationEnded(leftEar3, 3f) && animationEnded(leftEar4, 3f)) {
            int random = getRandom().nextInt(4);
            if (random == 0) {
                leftEar1.start(tickCount);
            } else if (random == 1) {
                leftEar2.start(tickCount);
            } else if (random == 2) {
                leftEar3.start(tickCount);
            } else if (random == 3) {
                leftEar4.start(tickCount);
            }
        }

        // Brow, eye and head motions are skipped while the mob is in behavior type 4, the sleep
        // state.
        if (getBehaviorType() != 4) {

            if (level.getRandom().nextInt(150) == 0) {
                if (animationEnded(eyeBrow1, 2f) && animationEnded(eyeBrow2, 2f) && animationEnded(eyeBrow3, 2f)) {
                    int random = getRandom().nextInt(3);
                    if (random == 0) {
                        eyeBrow1.start(tickCount);
                    } else if (random == 1) {
                        eyeBrow2.start(tickCount);
                    } else if (random == 2) {
                        eyeBrow3.start(tickCount);
                    }
                }
            }
            if (level.getRandom().nextInt(100) == 0) {
                // Needs a wink over 1 s old and a squint over 3 s old; then a 1 in 5 roll picks a
                // squint and otherwise a wink.
                if (animationEnded(wink, 1f) && animationEnded(squinting, 3f)) {
                    if (getRandom().nextInt(5) == 0) {
                        squinting.start(tickCount);
                    } else {
                        wink.start(tickCount);
                    }
                }
            }

            // Head moves and regurgitating wait until the eating clip is over 4.5 s old, longer
            // than the 3 s after which runWhenEatingOnClient may restart it.
            if (!eating.isStarted() || eating.isStarted() && animationEnded(eating, 4.5f)) {
                if (level.getRandom().nextInt(100) == 0 && animationEnded(headLookDown, 3.5f) && animationEnded(headLookUp, 3f)) {
                    if (getRandom().nextInt(2) == 0) {
                        headLookDown.start(tickCount);
                    } else {
                        headLookUp.start(tickCount);
                    }
                }
                // headLookAround needs 7 s to end, twice as long as the side looks, before any of
                // the three can be picked again.
                if (level.getRandom().nextInt(100) == 0 && animationEnded(headLookLeft, 3.5f) && animationEnded(headLookRight, 3.5f) && animationEnded(headLookAround, 7f)) {
                    int random = getRandom().nextInt(3);
                    if (random == 0) {
                        headLookAround.start(tickCount);
                    } else if (random == 1) {
                        headLookLeft.start(tickCount);
                    } else if (random == 2) {
                        headLookRight.start(tickCount);
                    }
                }
                if (level.getRandom().nextInt(200) == 0 && animationEnded(regurgitate, 4f)) {
                    regurgitate.start(tickCount);
                }
            }
        }
    }

    @Override
    public boolean canPlayIdleSound() {
        // Idle sounds play only with a player within playSoundDistance blocks, 30 by default.
        return this.level().getNearestPlayer(this.getX(), this.getY(), this.getZ(), ModConfigs.playSoundDistance, false) != null;
    }

    @Override
    public boolean canRunAndWalk() {
        return false;
    }

    @Override
    public float panicSpeed() {
        // Eases the stored movingSpeed 5% of the way toward 1.5 while getLastHurtTick() is below
        // 100, and toward 0.8 after that. From 0.2, one call gives 0.2 + 0.05 × 1.3 = 0.265 and
        // the next about 0.327, so the speed changes gradually instead of jumping.
        if (getLastHurtTick() < 100) {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 1.5f);
            return (float) movingSpeed;
        } else {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 0.8f);
            return (float) movingSpeed;
        }
    }

    @Override
    public boolean inheritParentsEyeVariant() {
        return false;
    }

    @Override
    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    @Override
    public ActivityPattern activityPattern() {
        return ActivityPattern.DIURNAL;
    }

    @Override
    public boolean inheritParentsBodyVariant() {
        return false;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand interactionHand) {
        ItemStack itemStack = player.getItemInHand(interactionHand);
        // Shears only work on an adult (age 0 or more) that is not yet sheared, and only on the
        // server. Other cases go to super. One brown wool always drops, and orange, yellow and
        // white each drop on a 1 in 2 roll, so 1 to 4 wool with an average of 2.5. The shears
        // take one damage and the shear sound plays.
        if (itemStack.is(Items.SHEARS) && this.getAge() >= 0 && !isSheared() && this.level() instanceof ServerLevel serverLevel) {
            level().playSound(null, this, SoundEvents.SHEEP_SHEAR, SoundSource.PLAYERS, 1f, 1f);
            itemStack.hurtAndBreak(1, player, interactionHand);
            // The flag is set on the server, and being synced data it reaches clients without
            // further calls.
            this.setSheared(true);

            this.spawnAtLocation(serverLevel, Items.WOOL.brown());

            if (this.getRandom().nextInt(2) == 0) {
                this.spawnAtLocation(serverLevel, Items.WOOL.orange());
            }

            if (this.getRandom().nextInt(2) == 0) {
                this.spawnAtLocation(serverLevel, Items.WOOL.yellow());
            }

            if (this.getRandom().nextInt(2) == 0) {
                this.spawnAtLocation(serverLevel, Items.WOOL.white());
            }

            // A successful shear returns here, so super.mobInteract never sees the shears.
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, interactionHand);
    }

    @Override
    public void ate() {
        super.ate();
        // Eating clears the sheared flag, so wool grows back after a meal; babies also get
        // ageUp(60).
        setSheared(false);
        if (this.isBaby()) {
            this.ageUp(60);
        }
    }

    @Override
    public void shear(ServerLevel serverLevel, SoundSource soundSource, ItemStack itemStack) {
        // Same drops as mobInteract, 1 to 4 wool, but the sound source comes from the caller. No
        // age or sheared check happens here; Shearable callers check readyForShearing first.
        level().playSound(null, this, SoundEvents.SHEEP_SHEAR, soundSource, 1f, 1f);
        this.setSheared(true);

        this.spawnAtLocation(serverLevel, Items.WOOL.brown());
        if (this.getRandom().nextInt(2) == 0) {
            this.spawnAtLocation(serverLevel, Items.WOOL.orange());
        }

        if (this.getRandom().nextInt(2) == 0) {
            this.spawnAtLocation(serverLevel, Items.WOOL.yellow());
        }

        if (this.getRandom().nextInt(2) == 0) {
            this.spawnAtLocation(serverLevel, Items.WOOL.white());
        }
    }

    public boolean readyForShearing() {
        // Uses isBaby where mobInteract checks getAge() >= 0.
        return isAlive() && !isSheared() && !isBaby();
    }

    @Override
    public void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Registered after super's entries with false, so a new mob starts unsheared.
        builder.define(SHEARED, false);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Saved under "Sheared" and read back with a false default, so saves without the key load
        // as unsheared.
        valueOutput.putBoolean("Sheared", this.isSheared());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        this.setSheared(valueInput.getBooleanOr("Sheared", false));
    }

    public boolean isSheared() {
        return this.entityData.get(SHEARED);
    }

    public void setSheared(boolean set) {
        this.entityData.set(SHEARED, set);

    }


    public boolean animationEnded(ModAnimationState animationState, float length) {
        // True when the clip was never started or was stopped, or when its elapsed time is over
        // length seconds. For length 3f, that means past 3000 ms. Since && binds tighter than ||,
        // the started test on the right only guards the time check.
        return !animationState.isStarted() || animationState.isStarted() && animationState.getTimeInMillis(tickCount) > length * 1000;
    }
}
