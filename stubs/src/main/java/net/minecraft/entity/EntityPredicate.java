// Stand-in for Minecraft's EntityPredicate (1.16): the conditions one living entity must meet to be targeted by
// another (alive, not itself, within the distance, a custom test). Sight and invisibility are not checked here.
package net.minecraft.entity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

public class EntityPredicate {
    private double distance = -1.0D;
    private boolean allowInvulnerable;
    private boolean friendlyFire;
    @Nullable
    private Predicate<LivingEntity> customPredicate;

    /**
     * setDistance: at most this far from the attacker (not less than 2 blocks).
     */
    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    /**
     * setLineOfSiteRequired (sight is not checked here).
     */
    public EntityPredicate func_221014_c() {
        return this;
    }

    /**
     * setUseInvisibilityCheck (invisibility is not checked here).
     */
    public EntityPredicate func_226523_e_() {
        return this;
    }

    /**
     * setCustomPredicate.
     */
    public EntityPredicate func_221012_a(@Nullable Predicate<LivingEntity> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    /**
     * canTarget.
     */
    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target) {
            return false;
        }
        if (target.func_175149_v() || !target.func_70089_S()) {
            return false;
        }
        if (!this.allowInvulnerable && target.func_190530_aW()) {
            return false;
        }
        if (this.customPredicate != null && !this.customPredicate.test(target)) {
            return false;
        }
        // Minecraft also checks here the attacker's canAttack for the target and for its type;
        // this stub skips both.
        if (attacker != null) {
            if (!this.friendlyFire && attacker.func_184191_r(target)) {
                return false;
            }
            if (this.distance > 0.0D) {
                double max = Math.max(this.distance, 2.0D);
                if (attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) > max * max) {
                    return false;
                }
            }
        }
        return true;
    }
}
