// Stand-in for Minecraft's IWorldReader (1.16): a readable world: side, air checks, moon phase.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    boolean func_201670_d();

    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    /** The brightness of the moon, 1 at full moon. */
    float func_242413_ae();
}
