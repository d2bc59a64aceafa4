// Stand-in for Minecraft's MovementController (1.16): where and how the mob wants to move; plain here (no
// physics), it only keeps what it is told.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected float field_188489_f;
    protected float field_188490_g;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    /**
     * setMoveTo.
     */
    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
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

    public double func_75638_b() {
        return this.field_75645_e;
    }
}
