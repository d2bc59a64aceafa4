package net.pelrevex.guardscraft.guards;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;

/**
 * Revenge targeting for guards: retaliates against the last attacker except players, guards and
 * the given classes, and can alert nearby mobs of the same class.
 */
public class HurtByTargetGoalGuard extends TargetGoal
{
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private boolean alertSameType;
    private int timestamp;
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoalGuard(PathfinderMob mob, Class<?>... ignoreDamage)
    {
        super(mob, true);
        this.toIgnoreDamage = ignoreDamage;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }
    
    public boolean m_8036_()
    {
    	// Time of the last hurt
        int hurtTime = this.f_26135_.m_21213_();
        LivingEntity attacker = this.f_26135_.m_142581_();
        
        // Ignore damage from players and other guards
        if (attacker instanceof Player || attacker instanceof AbstractGuardEntity)
        {
            return false;
        }
        
    	// The timestamp is the hurt time already handled, so one hit triggers the goal only once.
    	if (hurtTime != this.timestamp && attacker != null)
        {
            // Attackers of this entity type are skipped while this game rule is on.
            if (attacker.m_6095_() == EntityType.f_20532_)
            {
            	// GameRule check then
                if (this.f_26135_.f_19853_.m_46469_().m_46207_(GameRules.f_46127_))
                {
                    return false;
                }
            }
            
            for(Class<?> class1 : this.toIgnoreDamage)
            {
                // Subclasses of an ignored class are ignored too.
                if (class1.isAssignableFrom(attacker.getClass()))
                {
                    return false;
                }
            }
            
            return this.m_26150_(attacker, HURT_BY_TARGETING);
        }
        return false;
    }
    
    public HurtByTargetGoalGuard setAlertOthers(Class<?>... ignoreAlert)
    {
        this.alertSameType = true;
        this.toIgnoreAlert = ignoreAlert;
        return this;
    }
    
    // Target the last attacker
    public void m_8056_() {
        
        // Summon alert
        this.f_26135_.m_6710_(this.f_26135_.m_142581_());
        this.f_26137_ = this.f_26135_.m_5448_();
        this.timestamp = this.f_26135_.m_21213_();
        // Give-up time in ticks once the target can no longer be reached.
        this.f_26138_ = 300;
        
        // Start alert other mobs
        if (this.alertSameType)
        {
            this.alertOthers();
        }
        
        super.m_8056_();
    }
    
    // Find and alert mobs
    protected void alertOthers() {
        double range = this.m_7623_();
        // Alert box reaches the follow range horizontally and 10 blocks vertically.
        AABB area = AABB.m_82333_(this.f_26135_.m_20182_()).m_82377_(range, 10.0D, range);
        List<? extends Mob> mobs = this.f_26135_.f_19853_.m_6443_(this.f_26135_.getClass(), area, EntitySelector.f_20408_);
        Iterator<? extends Mob> iter = mobs.iterator();
        
        // Each nested do-while skips a mob: itself, one already targeting, a tamed mob with a
        // different owner, an ally of the attacker, or an ignored class. Mobs that pass all checks
        // are alerted.
        while (true)
        {
        
            Mob mob;
        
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
                    
                            while (this.f_26135_ == mob);
                    
                        }
                
                        while (mob.m_5448_() != null);
                
                    }
            
                    while (this.f_26135_ instanceof TamableAnimal && ((TamableAnimal)this.f_26135_).m_142480_() != ((TamableAnimal)mob).m_142480_());
            
                }
        
                while (mob.m_7307_(this.f_26135_.m_142581_()));
            
            }
            
            while (this.toIgnoreAlert != null && Arrays.asList(this.toIgnoreAlert).contains(mob.getClass()));
        
            this.alertOther(mob, this.f_26135_.m_142581_());
        }
    }
    
    protected void alertOther(Mob mobIn, LivingEntity targetIn)
    {
        mobIn.m_6710_(targetIn);
    }
}
