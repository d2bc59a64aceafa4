// Stand-in for Minecraft's Effects (1.16): the potion effects the mod uses.
package net.minecraft.potion;

public class Effects {
    /** REGENERATION. */
    public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 13458603);
}
