// Stand-in for Minecraft's LookController (1.16): where the mob wants to look; plain here, it keeps nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookController {
    public LookController(MobEntity mob) {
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
    }

    /**
     * tick.
     */
    public void func_75649_a() {
    }
}
