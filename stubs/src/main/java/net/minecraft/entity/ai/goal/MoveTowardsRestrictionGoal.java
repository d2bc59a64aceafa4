// Stand-in for Minecraft's MoveTowardsRestrictionGoal (1.16): walking back to the home area; plain here, it never runs.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsRestrictionGoal extends Goal {
    public MoveTowardsRestrictionGoal(CreatureEntity creature, double speed) {
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
