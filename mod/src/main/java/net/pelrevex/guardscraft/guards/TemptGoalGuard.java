package net.pelrevex.guardscraft.guards;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * The "Follow me." order: the guard looks at its owner and walks to within 2.5 blocks of them.
 */
public class TemptGoalGuard extends Goal {
    private final AbstractGuardEntity guard;
    private final double speed;
    /**
     * Cached on each start check and cleared on reset, so the tick method always has a non-null
     * owner.
     */
    private LivingEntity owner;

    public TemptGoalGuard(AbstractGuardEntity guard, double speed) {
        this.guard = guard;
        this.speed = speed;
        // MOVE and LOOK block lower-priority goals that also move or turn the guard.
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    // Runs while the owner is loaded in the guard's world.
    @Override
    public boolean func_75250_a() {
        this.owner = this.guard.getOwnerGuard();
        return this.owner != null;
    }

    @Override
    public void func_75251_c() {
        this.owner = null;
        // Clears any path left over from following, so the guard stops at once.
        this.guard.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.guard.func_70671_ap().func_75651_a(this.owner, 30.0F, 30.0F);
        // Inside 2.5 blocks the path is dropped. Otherwise a path to the owner is requested again
        // every tick.
        if (this.guard.func_70032_d(this.owner) < 2.5F) {
            this.guard.func_70661_as().func_75499_g();
        } else {
            this.guard.func_70661_as().func_75497_a(this.owner, this.speed);
        }
    }
}
