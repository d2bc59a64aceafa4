// Stand-in for Minecraft's HurtByTargetGoal (1.16): targets the entity that last hurt the mob, once per hit,
// unless it is of one of the excluded classes.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
    private static final EntityPredicate PREDICATE = new EntityPredicate().func_221014_c().func_226523_e_();
    private final Class<?>[] excludedReinforcementTypes;
    private int revengeTimerOld;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
        this.excludedReinforcementTypes = excludeReinforcementTypes;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        int timer = this.field_75299_d.func_142015_aE();
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        // Unlike Minecraft, a player attacker is not refused under the universalAnger game rule.
        if (timer != this.revengeTimerOld && attacker != null) {
            for (Class<?> excluded : this.excludedReinforcementTypes) {
                if (excluded.isAssignableFrom(attacker.getClass())) {
                    return false;
                }
            }
            return this.func_220777_a(attacker, PREDICATE);
        }
        return false;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        // Unlike Minecraft, no nearby mobs are alerted to help.
        super.func_75249_e();
    }
}
