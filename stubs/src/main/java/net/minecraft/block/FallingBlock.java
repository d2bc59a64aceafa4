// Stand-in for Minecraft's FallingBlock (1.16): a block that would fall when unsupported; it stays put here (no physics).
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** The colour of the dust particles under the block. */
    public int func_189876_x(BlockState state, IBlockReader reader, BlockPos pos) {
        return -16777216;
    }
}
