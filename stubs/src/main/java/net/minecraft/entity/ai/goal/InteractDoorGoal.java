// Stand-in for Minecraft's InteractDoorGoal (1.16): the base of the door goals; plain here (no doors), it never runs.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class InteractDoorGoal extends Goal {
    public InteractDoorGoal(MobEntity entity) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
