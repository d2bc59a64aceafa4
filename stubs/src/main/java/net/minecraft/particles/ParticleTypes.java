// Stand-in for Minecraft's ParticleTypes (1.16): the vanilla particles the mod adds.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = new BasicParticleType(false);
    public static final BasicParticleType field_197631_x = new BasicParticleType(false);
}
