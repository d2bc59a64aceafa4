package net.pelrevex.guardscraft.guards.distance;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * This is a modified version of NearestAttackableTargetGoal that also allows the target to be set through the "setTarget" function
 */
public class NearestAttackableTargetGoalGuardDistance<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int targetChance; protected LivingEntity target; protected EntityPredicate targetConditions;

    /**
     * Defaults to a target chance of 10 and no extra predicate.
     */
    public NearestAttackableTargetGoalGuardDistance(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        this(goalOwnerIn, targetClassIn, checkSight, false);
    }

    public NearestAttackableTargetGoalGuardDistance(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn) {
        this(goalOwnerIn, targetClassIn, 10, checkSight, nearbyOnlyIn, (Predicate<LivingEntity>)null);
    }

    public NearestAttackableTargetGoalGuardDistance(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate<LivingEntity> targetPredicate) {
        super(goalOwnerIn, checkSight, nearbyOnlyIn);
        this.targetType = targetClassIn;
        this.targetChance = targetChanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        // Search range is the owner's follow range, and the optional predicate filters candidates
        // further.
        this.targetConditions = (new EntityPredicate()).func_221013_a(this.func_111175_f()).func_221012_a(targetPredicate);
    }

    public boolean func_75250_a() {
        // A target given through setTarget starts the goal as it is. Otherwise, with a chance of N,
        // a search runs on about one call in N; 0 or less searches every time.
        if (this.target != null) {
            return true;
        } else if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        } else {
            this.findTarget();
            return this.target != null;
        }
    }

    protected AxisAlignedBB getTargetSearchArea(double searchRange) {
        // The search box reaches the follow range sideways but only 4 blocks up and down.
        return this.field_75299_d.func_174813_aQ().func_72314_b(searchRange, 4.0D, searchRange);
    }

    protected void findTarget() {
        // Player targets are found through the world's player list, and other types through an
        // entity search in the box.
        if (this.targetType != PlayerEntity.class && this.targetType != ServerPlayerEntity.class) {
            this.target = this.field_75299_d.field_70170_p.func_225318_b(this.targetType, this.targetConditions, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(), this.getTargetSearchArea(this.func_111175_f()));
        } else {
            this.target = this.field_75299_d.field_70170_p.func_217372_a(this.targetConditions, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_());
        }
    }

    @Override
    public void func_75249_e() {
        // Hands the found or given target to the mob before the parent goal starts, which reads the
        // mob's current target; the field is then free for the next search or setTarget.
        this.field_75299_d.func_70624_b(this.target);
        this.target = null;
        super.func_75249_e();
    }

    /*
     * Function to set the target for this attack manager
     */
    public void setTarget(@Nullable LivingEntity newTarget) {
        target = newTarget;
    }
}
