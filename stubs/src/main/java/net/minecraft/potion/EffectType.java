// Stand-in for Minecraft's EffectType (1.16): whether an effect helps, harms or neither.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL
}
