// Stand-in for Minecraft's IWorldReader (1.16): a readable world and its moon phase.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
    /** The brightness of the moon, 1 at full moon. */
    float func_242413_ae();
}
