// Stand-in for Minecraft's SwimGoal (1.16): keeps a mob afloat; plain here (no water), it never runs.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public SwimGoal(MobEntity entity) {
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        // Always false here; Minecraft's runs when the mob is in deep water or lava.
        return false;
    }
}
