/*
 * Drives a guard through a four-stage crossbow cycle against the entity returned by func_70638_az:
 * UNCHARGED, CHARGING, CHARGED with a random wait, then READY_TO_ATTACK. Each call to func_75246_d
 * updates a signed sight counter and decides whether to move toward the target or stop. It then
 * advances crossbowState, with seeTime, attackDelay and updatePathDelay carrying state between
 * calls. The start and continue checks both need a living target and the crossbow in hand. The
 * reset method clears the sight counter and stops any use in progress.
 */
package net.pelrevex.guardscraft.guards.distance;

import java.util.EnumSet;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.entity.ICrossbowUser;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.RangedInteger;

public class RangedCrossbowAttackGoalGuard<T extends AbstractGuardEntity & IRangedAttackMob & ICrossbowUser> extends Goal {
    /**
     * Bounds, in ticks, of the random wait before the path toward the target is recomputed while
     * moving.
     */
    public static final RangedInteger PATHFINDING_DELAY_RANGE = new RangedInteger(20, 40);
    private final T mob;
    private CrossbowState crossbowState = CrossbowState.UNCHARGED;
    private final double speedModifier;
    /**
     * Kept squared so it compares directly with the squared distance in func_75246_d; a radius of
     * 8 gives 64.
     */
    private final float attackRadiusSqr;
    /**
     * A positive value counts consecutive ticks with sight of the target and a negative value
     * counts ticks without it.
     */
    private int seeTime;
    /**
     * Ticks left in CHARGED before READY_TO_ATTACK; while it is nonzero the guard does not move.
     */
    private int attackDelay;
    private int updatePathDelay;

    public RangedCrossbowAttackGoalGuard(T mob, double speedModifier, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean func_75250_a() {
        return this.isValidTarget() && this.isHoldingCrossbow();
    }

    private boolean isHoldingCrossbow() {
        return this.mob.func_233631_a_(Items.field_222114_py);
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        return this.isValidTarget() && (this.func_75250_a() || !this.mob.func_70661_as().func_75500_f()) && this.isHoldingCrossbow();
    }

    private boolean isValidTarget() {
        return this.mob.func_70638_az() != null && this.mob.func_70638_az().func_70089_S();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.mob.func_213395_q(false);
        this.mob.func_70624_b((LivingEntity)null);
        this.seeTime = 0;
        // When a use is in progress, such as a charge cut short, it is stopped and the crossbow
        // stack's charged flag is cleared.
        if (this.mob.func_184587_cr()) {
            this.mob.func_184602_cy();
            this.mob.func_213671_a(false);
            CrossbowItem.func_220011_a(this.mob.func_184607_cu(), false);
        }

    }

    public void func_75246_d() {
        LivingEntity livingentity = this.mob.func_70638_az();
        if (livingentity != null) {
            boolean canSee = this.mob.func_70635_at().func_75522_a(livingentity);
            boolean couldSee = this.seeTime > 0;
            // A change in sight restarts the count from 0, so after 10 visible ticks one blind
            // tick gives seeTime -1.
            if (canSee != couldSee) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            double distanceSq = this.mob.func_70068_e(livingentity);
            // The guard moves when it is out of range or has had sight for under 5 ticks, but
            // never during the post-charge wait. For example, within range with seeTime 5 and
            // attackDelay 0, it stops and charging can begin.
            boolean shouldMove = (distanceSq > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
            if (shouldMove) {
                --this.updatePathDelay;
                if (this.updatePathDelay <= 0) {
                    // It runs at full speed only while UNCHARGED; in any other state it follows at
                    // half speed, so 1.0 becomes 0.5.
                    this.mob.func_70661_as().func_75497_a(livingentity, this.canRun() ? this.speedModifier : this.speedModifier * 0.5D);
                    this.updatePathDelay = PATHFINDING_DELAY_RANGE.func_233018_a_(this.mob.func_70681_au());
                }
            } else {
                // Zeroing the delay means the first moving tick after a stop takes it to -1 and
                // recomputes the path at once.
                this.updatePathDelay = 0;
                this.mob.func_70661_as().func_75499_g();
            }

            this.mob.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
            if (this.crossbowState == RangedCrossbowAttackGoalGuard.CrossbowState.UNCHARGED) {
                if (!shouldMove) {
                    // Charging only begins once the guard has stopped moving, using the hand that
                    // holds the crossbow.
                    this.mob.func_184598_c(ProjectileHelper.func_221274_a(this.mob, Items.field_222114_py));
                    this.crossbowState = RangedCrossbowAttackGoalGuard.CrossbowState.CHARGING;
                    this.mob.func_213671_a(true);
                }
            } else if (this.crossbowState == RangedCrossbowAttackGoalGuard.CrossbowState.CHARGING) {
                // If the use ended early, the state falls back to UNCHARGED, but the charge-time
                // check below still runs this tick.
                if (!this.mob.func_184587_cr()) {
                    this.crossbowState = RangedCrossbowAttackGoalGuard.CrossbowState.UNCHARGED;
                }

                int useTicks = this.mob.func_184612_cw();
                ItemStack itemstack = this.mob.func_184607_cu();
                // Once use ticks reach the stack's required charge time, the use is released and a
                // wait of 20 to 39 ticks is drawn.
                if (useTicks >= CrossbowItem.func_220026_e(itemstack)) {
                    this.mob.func_184597_cx();
                    this.crossbowState = RangedCrossbowAttackGoalGuard.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.func_70681_au().nextInt(20);
                    this.mob.func_213671_a(false);
                }
            } else if (this.crossbowState == RangedCrossbowAttackGoalGuard.CrossbowState.CHARGED) {
                --this.attackDelay;
                // attackDelay is at least 20 on entering CHARGED, so it counts down once per tick
                // to READY_TO_ATTACK.
                if (this.attackDelay == 0) {
                    this.crossbowState = RangedCrossbowAttackGoalGuard.CrossbowState.READY_TO_ATTACK;
                }
            } else if (this.crossbowState == RangedCrossbowAttackGoalGuard.CrossbowState.READY_TO_ATTACK && canSee) {
                this.mob.func_82196_d(livingentity, 1.0F);
                ItemStack crossbowStack = this.mob.func_184586_b(ProjectileHelper.func_221274_a(this.mob, Items.field_222114_py));
                // The charged flag is cleared and the state returns to UNCHARGED, which starts the
                // next cycle.
                CrossbowItem.func_220011_a(crossbowStack, false);
                this.crossbowState = RangedCrossbowAttackGoalGuard.CrossbowState.UNCHARGED;
            }

        }
    }

    private boolean canRun() {
        return this.crossbowState == RangedCrossbowAttackGoalGuard.CrossbowState.UNCHARGED;
    }

    static enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;
    }
}
