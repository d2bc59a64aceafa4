// Stand-in for Minecraft's MovementController (1.16): where and how the mob wants to move; plain here (no
// physics), it keeps nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    public MovementController(MobEntity mob) {
    }

    /**
     * strafe.
     */
    public void func_188488_a(float forward, float strafe) {
    }

    /**
     * tick.
     */
    public void func_75641_c() {
    }
}
