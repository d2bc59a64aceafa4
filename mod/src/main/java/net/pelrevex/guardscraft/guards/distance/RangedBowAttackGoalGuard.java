/*
 * Drives a guard through bow combat. The goal runs only while the mob has a target and holds a
 * BowItem. Each call of func_75246_d updates a sight counter, then paths toward the target or
 * strafes around it, then draws or releases the bow. Shots follow a cycle of a 20-call draw
 * followed by a wait of attackIntervalMin, which the owner changes through setMinAttackInterval.
 * func_75251_c clears the counters, so a restarted goal begins drawing at once.
 */
package net.pelrevex.guardscraft.guards.distance;

import java.util.EnumSet;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.BowItem;
import net.minecraft.item.Items;

/**
 * This class is a modified version of RangedBowAttackGoal, allowing for custom classes to use it (ie AbstractBowGuardEntity)
 */
public class RangedBowAttackGoalGuard<T extends AbstractGuardEntity & IRangedAttackMob> extends Goal {
    private final T mob; private final double moveSpeedAmp;
    private int attackIntervalMin; private final float maxAttackDistance;
    /**
     * attackTime starts at -1, so the first countdown already reaches zero. seeTime is signed: it
     * counts consecutive calls with the target in sight when positive and out of sight when
     * negative.
     */
    private int attackTime = -1; private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    /**
     * A value of -1 means not strafing; values from 0 upward count calls spent strafing.
     */
    private int strafingTime = -1;

    public RangedBowAttackGoalGuard(T shooter, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
        this.mob = shooter;
        this.moveSpeedAmp = moveSpeedAmpIn;
        this.attackIntervalMin = attackCooldownIn;
        // Stored squared so it compares directly with squared distances; a range of 40 becomes
        // 1600.
        this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    public void setMinAttackInterval(int attackIntervalIn) {
        this.attackIntervalMin = attackIntervalIn;
    }

    public boolean func_75250_a() {
        return this.mob.func_70638_az() == null ? false : this.isHoldingBow();
    }

    public boolean func_75253_b() {
        return this.mob.func_70638_az() == null ? false : this.isHoldingBow();
    }

    protected boolean isHoldingBow() {
        return this.mob.func_233634_a_((item) -> {
            return item instanceof BowItem;
        });
    }

    public boolean shouldContinueExecuting() {
        return (this.func_75253_b() || !this.mob.func_70661_as().func_75500_f()) && this.isHoldingBow();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.mob.func_213395_q(true);
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.mob.func_213395_q(false);
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.func_184602_cy();
    }

    @Override
    public void func_75246_d() {
        LivingEntity livingentity = this.mob.func_70638_az();
        if (livingentity != null) {
            double distanceSq = this.mob.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
            boolean canSee = this.mob.func_70635_at().func_75522_a(livingentity);
            boolean couldSee = this.seeTime > 0;
            // A change in visibility resets the counter, so it never mixes visible and hidden
            // runs.
            if (canSee != couldSee) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }
            // If unable to see the target, or if the entity is out of range, attempt to path towards it
            if (distanceSq > this.maxAttackDistance || this.seeTime < 20) {
                this.mob.func_70661_as().func_75497_a(livingentity, this.moveSpeedAmp);
                this.strafingTime = -1;
            } else {
                this.mob.func_70661_as().func_75499_g();
                ++this.strafingTime;
            }

            //Whilst in range, and viewable, attempt to strafe about entity, randomly toggling clockwise/reverse movement
            if (this.strafingTime >= 20) {
                if (this.mob.func_70681_au().nextFloat() < 0.3D) {
                    this.strafingClockwise = !this.strafingClockwise;
                }
                if (this.mob.func_70681_au().nextFloat() < 0.3D) {
                    this.strafingBackwards = !this.strafingBackwards;
                }
                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // With a range of 40, the mob strafes forward beyond 1200 squared (about 34.6),
                // backs off under 400 squared (20), and keeps its direction in between.
                if (distanceSq > this.maxAttackDistance * 0.75F) {
                    this.strafingBackwards = false;
                } else if (distanceSq < this.maxAttackDistance * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.mob.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
                this.mob.func_70625_a(livingentity, 30.0F, 30.0F);
            } else {
                this.mob.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
            }

            if (this.mob.func_184587_cr()) {
                // A draw is dropped after more than 60 calls without sight. While the target is
                // visible, the draw is released once held for 20 or more calls, with power taken
                // from BowItem.func_185059_b.
                if (!canSee && this.seeTime < -60) { //If cannot see entity for 3 seconds
                    this.mob.func_184602_cy();
                } else if (canSee) {
                    int useTicks = this.mob.func_184612_cw();
                    if (useTicks >= 20) {
                        this.mob.func_184602_cy();
                        this.mob.func_82196_d(livingentity, BowItem.func_185059_b(useTicks));
                        // With the HARD interval of 20 plus the 20-call draw, a guard with its
                        // target in sight shoots about once every 40 calls.
                        this.attackTime = attackIntervalMin; //Re-set attack cooldown
                    }
                }
            } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                this.mob.func_184598_c(ProjectileHelper.func_221274_a(this.mob, Items.field_151031_f));
            }

        }
    }
}
