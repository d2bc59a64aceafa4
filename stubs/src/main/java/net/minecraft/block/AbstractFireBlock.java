// Stand-in for Minecraft's AbstractFireBlock (1.16): base of fire blocks; gives the fire state to place at a position.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class AbstractFireBlock extends Block {
    public AbstractFireBlock(AbstractBlock.Properties properties, float fireDamage) {
        // Ignores fireDamage, which Minecraft keeps as the burn damage.
        super(properties);
    }

    /** The fire to place at pos: plain fire wherever it goes (there is no soul fire here). */
    public static BlockState func_235326_a_(IBlockReader reader, BlockPos pos) {
        return Blocks.field_150480_ab.func_176223_P();
    }
}
