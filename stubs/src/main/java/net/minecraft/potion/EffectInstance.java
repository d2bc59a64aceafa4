// Stand-in for Minecraft's EffectInstance (1.16): an effect running on an entity for a number of ticks.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration) {
        this(potion, duration, 0);
    }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * getPotion.
     */
    public Effect func_188419_a() {
        return this.potion;
    }

    /**
     * getDuration: the ticks left.
     */
    public int func_76459_b() {
        return this.duration;
    }

    /**
     * getAmplifier.
     */
    public int func_76458_c() {
        return this.amplifier;
    }

    /**
     * tick: acts when due and counts a tick down; false once the effect ran out.
     */
    public boolean func_76455_a(LivingEntity entity) {
        if (this.duration > 0) {
            if (this.potion.func_76397_a(this.duration, this.amplifier)) {
                this.potion.func_76394_a(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    @Override
    public String toString() {
        return "EffectInstance[" + this.potion + " x " + (this.amplifier + 1) + ", Duration: " + this.duration + "]";
    }
}
