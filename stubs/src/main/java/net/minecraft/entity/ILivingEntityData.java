// Stand-in for Minecraft's ILivingEntityData (1.16): data handed along the spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
