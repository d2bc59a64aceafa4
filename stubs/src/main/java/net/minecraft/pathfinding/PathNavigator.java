// Stand-in for Minecraft's PathNavigator (1.16): plain here (no pathfinding). Being sent somewhere records the
// target (getTargetEntity) and succeeds; the mob does not move, and there is never a path to follow.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
    @Nullable
    private Entity targetEntity;

    public PathNavigator(MobEntity entity, World world) {
    }

    /**
     * tryMoveToEntityLiving.
     */
    public boolean func_75497_a(Entity entity, double speed) {
        this.targetEntity = entity;
        return entity != null;
    }

    /**
     * noPath.
     */
    public boolean func_75500_f() {
        return true;
    }

    /**
     * clearPath.
     */
    public void func_75499_f() {
        this.targetEntity = null;
    }

    /**
     * clearPath (the name the mod's goals call).
     */
    public void func_75499_g() {
        this.func_75499_f();
    }

    /**
     * tick.
     */
    public void func_75501_e() {
    }

    /** The entity the mob was last sent to, until the path is cleared. */
    @Nullable
    public Entity getTargetEntity() {
        return this.targetEntity;
    }
}
