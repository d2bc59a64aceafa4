// Stand-in for Minecraft's RangedAttackGoal (1.16): while the mob has a living attack target, calls its ranged
// attack (func_82196_d with the distance factor) every attack interval (longer the farther the target).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class RangedAttackGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    @Nullable
    private LivingEntity attackTarget;
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistanceIn) {
        if (!(attacker instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity) attacker;
        this.entityMoveSpeed = movespeed;
        this.attackIntervalMin = minAttackTime;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
        this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.entityHost.func_70638_az();
        if (target != null && target.func_70089_S()) {
            this.attackTarget = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    @Override
    public void func_75246_d() {
        if (this.attackTarget == null) {
            return;
        }
        double distanceSq = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
        boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
        if (canSee) {
            ++this.seeTime;
        } else {
            this.seeTime = 0;
        }
        if (distanceSq <= this.maxAttackDistance && this.seeTime >= 5) {
            this.entityHost.func_70661_as().func_75499_f();
        } else {
            this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
        }
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        if (--this.rangedAttackTime == 0) {
            if (!canSee) {
                return;
            }
            float f = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
            float distanceFactor = MathHelper.func_76131_a(f, 0.1F, 1.0F);
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
            this.rangedAttackTime = MathHelper.func_76141_d(f * (this.maxRangedAttackTime - this.attackIntervalMin) + this.attackIntervalMin);
        } else if (this.rangedAttackTime < 0) {
            float f = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
            this.rangedAttackTime = MathHelper.func_76141_d(f * (this.maxRangedAttackTime - this.attackIntervalMin) + this.attackIntervalMin);
        }
    }
}
