// Stand-in for Minecraft's MeleeAttackGoal (1.16): goes after the attack target and hits it (attackEntityAsMob)
// once it is within reach ((width * 2)^2 + target width, squared distance), then waits 20 ticks. No pathfinding:
// the navigator only records where it was sent.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class MeleeAttackGoal extends Goal {
    /** attacker. */
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Only a living target is checked here; Minecraft also waits between checks and needs a path
     * to the target or the target within reach.
     */
    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    @Override
    public void func_75249_e() {
        this.field_75441_b.func_70661_as().func_75497_a(this.field_75441_b.func_70638_az(), this.speedTowardsTarget);
        this.field_75441_b.func_213395_q(true);
        this.ticksUntilNextAttack = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75441_b.func_213395_q(false);
        this.field_75441_b.func_70661_as().func_75499_f();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null) {
            return;
        }
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distanceSq = this.field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        // The path is renewed every tick here, where Minecraft waits several ticks between path
        // updates.
        this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        this.func_190102_a(target, distanceSq);
    }

    /**
     * checkAndPerformAttack.
     */
    protected void func_190102_a(LivingEntity target, double distanceSq) {
        if (distanceSq <= this.func_179512_a(target) && this.ticksUntilNextAttack <= 0) {
            this.func_234039_g_();
            this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
            this.field_75441_b.func_70652_k(target);
        }
    }

    /**
     * resetCooldown.
     */
    protected void func_234039_g_() {
        this.ticksUntilNextAttack = 20;
    }

    /**
     * getAttackReachSqr.
     */
    protected double func_179512_a(LivingEntity target) {
        return this.field_75441_b.func_213311_cf() * 2.0F * this.field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
    }
}
