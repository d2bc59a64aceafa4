// Stand-in for Minecraft's IWorld (1.16): a world that can be changed; its members are on World here.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
