// Stand-in for Minecraft's SpawnerBlock (1.16): the mob spawner; each placed one gets a MobSpawnerTileEntity.
package net.minecraft.block;

import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class SpawnerBlock extends Block implements ITileEntityProvider {
    public SpawnerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new MobSpawnerTileEntity();
    }
}
