// Stand-in for Minecraft's OpenDoorGoal (1.16): opening (and closing) doors on the way; plain here, it never runs.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends InteractDoorGoal {
    public OpenDoorGoal(MobEntity entity, boolean shouldClose) {
        super(entity);
    }
}
