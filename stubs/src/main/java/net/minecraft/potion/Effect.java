// Stand-in for Minecraft's Effect (1.16): a potion effect; regeneration heals, the others do nothing here.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class Effect {
    protected Effect(EffectType type, int liquidColor) {
    }

    /**
     * performEffect: regeneration heals one point.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (this == Effects.field_76428_l && entity.func_110143_aJ() < entity.func_110138_aP()) {
            entity.func_70691_i(1.0F);
        }
    }

    /**
     * isReady: regeneration acts every 50 ticks, halved per amplifier level.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        if (this == Effects.field_76428_l) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
        return false;
    }
}
