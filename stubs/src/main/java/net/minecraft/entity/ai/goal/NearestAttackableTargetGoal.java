// Stand-in for Minecraft's NearestAttackableTargetGoal (1.16): targets the nearest living entity of a class within
// the follow range that passes the optional predicate (checked on one try in targetChance). Sight is not checked.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    /** targetClass. */
    protected final Class<T> field_75307_b;
    /** targetChance. */
    protected final int field_75308_c;
    /** nearestTarget. */
    @Nullable
    protected LivingEntity field_75309_a;
    /** targetEntitySelector. */
    protected EntityPredicate field_220779_d;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, checkSight, false);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
        this(mob, targetClass, 10, checkSight, nearbyOnly, null);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly,
            @Nullable Predicate<LivingEntity> targetPredicate) {
        // nearbyOnly is dropped here; in Minecraft it keeps only targets the mob can reach by
        // path.
        super(mob, checkSight, nearbyOnly);
        this.field_75307_b = targetClass;
        this.field_75308_c = targetChance;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(this.func_111175_f()).func_221012_a(targetPredicate);
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0) {
            return false;
        }
        this.func_190883_f();
        return this.field_75309_a != null;
    }

    /**
     * getTargetableArea: the follow range sideways, 4 blocks up and down.
     */
    protected AxisAlignedBB func_188511_a(double range) {
        return this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range);
    }

    /**
     * findNearestTarget: players are looked for within the whole range up and down too.
     */
    protected void func_190883_f() {
        double range = this.func_111175_f();
        // Minecraft searches every player in the world for this, bounded only by the predicate's
        // distance, not by a box.
        AxisAlignedBB area = PlayerEntity.class.isAssignableFrom(this.field_75307_b)
                ? this.field_75299_d.func_174813_aQ().func_72314_b(range, range, range)
                : this.func_188511_a(range);
        List<T> candidates = this.field_75299_d.field_70170_p.func_175647_a(this.field_75307_b, area,
                candidate -> this.field_220779_d.func_221015_a(this.field_75299_d, candidate));
        LivingEntity nearest = null;
        double best = -1.0D;
        for (T candidate : candidates) {
            double distance = candidate.func_70092_e(this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_());
            if (best < 0.0D || distance < best) {
                best = distance;
                nearest = candidate;
            }
        }
        this.field_75309_a = nearest;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }
}
