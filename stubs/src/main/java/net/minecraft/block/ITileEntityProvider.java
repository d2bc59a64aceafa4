// Stand-in for Minecraft's ITileEntityProvider (1.16): a block that makes a tile entity for each placed copy.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public interface ITileEntityProvider {
    @Nullable
    TileEntity func_196283_a_(IBlockReader worldIn);
}
