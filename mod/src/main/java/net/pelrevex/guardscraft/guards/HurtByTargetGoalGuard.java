/*
 * Target goal that makes a guard fight back against the last entity that hurt it. It skips
 * attackers that are players, other AbstractGuardEntity instances, or instances of classes passed
 * to the constructor. When the goal starts, it targets the attacker and records the hurt time, so
 * the same hit does not start it again. If setAlertOthers was called, it also hands that attacker
 * to nearby idle mobs of the guard's own class. Those mobs are filtered by owner, by func_184191_r
 * against the attacker, and by an ignore list.
 */
package net.pelrevex.guardscraft.guards;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.GameRules;

public class HurtByTargetGoalGuard extends TargetGoal
{
    private static final EntityPredicate HURT_BY_TARGETING = (new EntityPredicate()).func_221014_c().func_226523_e_();
    private boolean alertSameType;
    /**
     * Hurt time recorded at the last start. func_75250_a declines while the mob's current hurt
     * time still equals it.
     */
    private int timestamp;
    /**
     * Attacker classes that never trigger this goal. isAssignableFrom makes subclasses count too.
     */
    private final Class<?>[] toIgnoreDamage;
    /**
     * Exact classes skipped when alerting; subclasses are not matched. Null means no class is
     * skipped.
     */
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoalGuard(CreatureEntity mob, Class<?>... ignoreDamage)
    {
        super(mob, true);
        this.toIgnoreDamage = ignoreDamage;
        this.func_220684_a(EnumSet.of(Flag.TARGET));
    }
    
    public boolean func_75250_a()
    {
    	// Time of the last hurt
        int hurtTime = this.field_75299_d.func_142015_aE();
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        
        // Ignore damage from players and other guards
        if (attacker instanceof PlayerEntity || attacker instanceof AbstractGuardEntity)
        {
            return false;
        }
        
    	if (hurtTime != this.timestamp && attacker != null)
        {
            // An attacker of EntityType field_200729_aH is ignored whenever the game rule
            // field_234896_G_ is on.
            if (attacker.func_200600_R() == EntityType.field_200729_aH)
            {
            	// GameRule check then
                if (this.field_75299_d.field_70170_p.func_82736_K().func_223586_b(GameRules.field_234896_G_))
                {
                    return false;
                }
            }
            
            for(Class<?> ignoredClass : this.toIgnoreDamage)
            {
                if (ignoredClass.isAssignableFrom(attacker.getClass()))
                {
                    return false;
                }
            }
            
            // After all the exclusions, the final decision goes to the inherited func_220777_a
            // with HURT_BY_TARGETING.
            return this.func_220777_a(attacker, HURT_BY_TARGETING);
        }
        return false;
    }
    
    public HurtByTargetGoalGuard setAlertOthers(Class<?>... ignoreAlert)
    {
        // Returns this, so the call can be chained onto the constructor.
        this.alertSameType = true;
        this.toIgnoreAlert = ignoreAlert;
        return this;
    }
    
    // Target the last attacker
    public void func_75249_e() {
        
        // Summon alert
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        // Storing the hurt time here is what stops func_75250_a from restarting the goal for the
        // same hit.
        this.timestamp = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        
        // Start alert other mobs
        if (this.alertSameType)
        {
            this.alertOthers();
        }
        
        super.func_75249_e();
    }
    
    // Find and alert mobs
    protected void alertOthers() {
        double range = this.func_111175_f();
        // The search box is the mob's position expanded by range on x and z, and by 10 on y. Only
        // mobs of the guard's exact runtime class are found.
        AxisAlignedBB area = AxisAlignedBB.func_241549_a_(this.field_75299_d.func_213303_ch()).func_72314_b(range, 10.0D, range);
        List<? extends MobEntity> mobs = this.field_75299_d.field_70170_p.func_175647_a(this.field_75299_d.getClass(), area, EntityPredicates.field_180132_d);
        Iterator<? extends MobEntity> iter = mobs.iterator();
        
        // Each nested loop skips one kind of candidate and fetches the next one. In order, it
        // skips the guard itself, mobs that already have a target, mobs whose tameable owner
        // differs (checked only when the guard is tameable), mobs for which func_184191_r is true
        // for the attacker, and ignored classes. Survivors reach alertOther, and the method
        // returns once the iterator is empty.
        while (true)
        {
        
            MobEntity mob;
        
            do
            {
                do
                {
                    do
                    {
                        do
                        {
                            do
                            {
                                if (!iter.hasNext())
                                {
                                    return;
                                }
                            
                                mob = iter.next();
                            }
                    
                            while (this.field_75299_d == mob);
                    
                        }
                
                        while (mob.func_70638_az() != null);
                
                    }
            
                    while (this.field_75299_d instanceof TameableEntity && ((TameableEntity)this.field_75299_d).func_70902_q() != ((TameableEntity)mob).func_70902_q());
            
                }
        
                while (mob.func_184191_r(this.field_75299_d.func_70643_av()));
            
            }
            
            while (this.toIgnoreAlert != null && Arrays.asList(this.toIgnoreAlert).contains(mob.getClass()));
        
            this.alertOther(mob, this.field_75299_d.func_70643_av());
        }
    }
    
    /**
     * Protected hook that sets the candidate's target, so a subclass can change how each mob is
     * alerted.
     */
    protected void alertOther(MobEntity mobIn, LivingEntity targetIn)
    {
        mobIn.func_70624_b(targetIn);
    }
}
