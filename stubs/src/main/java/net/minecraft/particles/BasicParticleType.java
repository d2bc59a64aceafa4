// Stand-in for Minecraft's BasicParticleType (1.16): a particle type with no options.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    /**
     * alwaysShow ignored, unlike Minecraft.
     */
    public BasicParticleType(boolean alwaysShow) {
    }
}
