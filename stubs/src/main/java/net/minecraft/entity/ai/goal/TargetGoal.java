// Stand-in for Minecraft's TargetGoal (1.16): the base of the goals that choose the mob's attack target. Keeps the
// target while it is alive and within follow range (sight is not checked here).
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public abstract class TargetGoal extends Goal {
    /** goalOwner. */
    protected final MobEntity field_75299_d;
    /** target. */
    @Nullable
    protected LivingEntity field_188509_g;
    /** unseenMemoryTicks. */
    protected int field_188510_h = 60;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    /**
     * Both flags are ignored here; Minecraft's goal keeps them for its sight and reach checks.
     */
    public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
        this.field_75299_d = mob;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) {
            target = this.field_188509_g;
        }
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    /**
     * getTargetDistance: the owner's follow range.
     */
    protected double func_111175_f() {
        return this.field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    /**
     * isSuitableTarget.
     */
    protected boolean func_220777_a(@Nullable LivingEntity target, EntityPredicate predicate) {
        return target != null && predicate.func_221015_a(this.field_75299_d, target);
    }
}
