// Stand-in for Minecraft's LookController (1.16): where the mob wants to look; plain here, it only keeps the point.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity field_75659_a;
    protected float field_75657_b;
    protected float field_75658_c;
    protected boolean field_75655_d;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    /**
     * setLookPositionWithEntity: the entity's eyes (middle of a non-living entity).
     */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        double y = entity instanceof LivingEntity ? entity.func_226280_cw_() : entity.func_226283_e_(0.5D);
        this.func_220679_a(entity.func_226277_ct_(), y, entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    /**
     * setLookPosition.
     */
    public void func_220679_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.field_75656_e = x;
        this.field_75653_f = y;
        this.field_75654_g = z;
        this.field_75657_b = deltaYaw;
        this.field_75658_c = deltaPitch;
        this.field_75655_d = true;
    }

    /**
     * tick.
     */
    public void func_75649_a() {
        this.field_75655_d = false;
    }
}
