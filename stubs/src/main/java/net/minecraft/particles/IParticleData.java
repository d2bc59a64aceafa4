// Stand-in for Minecraft's IParticleData (1.16): a particle to add to the world (particles are not drawn here).
package net.minecraft.particles;

public interface IParticleData {
}
