// Stand-in for Minecraft's EffectType (1.16): whether an effect helps or harms (only BENEFICIAL here).
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL
}
