// Stand-in for Minecraft's GroundPathNavigator (1.16): the walking navigator; its door option is ignored (plain,
// see PathNavigator).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    /**
     * setBreakDoors.
     */
    public void func_179688_b(boolean breakDoors) {
    }
}
