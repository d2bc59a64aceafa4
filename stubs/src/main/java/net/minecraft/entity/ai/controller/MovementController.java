// Stand-in for Minecraft's MovementController (1.16): where and how the mob wants to move; plain here (no
// physics), it only keeps what it is told.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected float field_188489_f;
    protected float field_188490_g;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    /**
     * strafe.
     */
    public void func_188488_a(float forward, float strafe) {
        this.field_188489_f = forward;
        this.field_188490_g = strafe;
    }

    /**
     * tick.
     */
    public void func_75641_c() {
    }
}
