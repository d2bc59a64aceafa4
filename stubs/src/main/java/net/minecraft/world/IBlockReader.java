// Stand-in for Minecraft's IBlockReader (1.16): reads block states by position; the world is 256 high.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);

    default int func_234938_ad_() {
        return 256;
    }
}
