// Stand-in for Minecraft's IWorld (1.16): a world that can be changed: blocks and entities added, difficulty by place.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
