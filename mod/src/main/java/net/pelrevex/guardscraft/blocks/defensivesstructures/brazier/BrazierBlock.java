/*
 * Defines a brazier block that hosts a ticking BrazierTileEntity, reports one fixed box as its
 * shape, and on the client plays an occasional sound and emits a particle above its centre. Both
 * constructors build the same property chain, which ends in a lambda that returns 15 whatever its
 * argument. getContainer hands back the tile entity at the position only when that tile implements
 * INamedContainerProvider.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.brazier;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrazierBlock extends Block implements ITileEntityProvider {
    /**
     * Box from (1,1,1) to (15,12,15), an inset of 1 on each side and at the bottom; every state
     * gets this box because the shape method ignores its arguments.
     */
    protected static final VoxelShape BRAZIER_AABB = Block.func_208617_a(1.0D, 1.0D, 1.0D, 15.0D, 12.0D, 15.0D);

    public BrazierBlock(Properties properties) {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d)
                .func_200943_b(3.5F)
                .func_235861_h_()
                .func_226896_b_()
                .func_235838_a_(lightLevelIn -> 15));
    }

    public BrazierBlock() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d)
                .func_200943_b(3.5F)
                .func_235861_h_()
                .func_226896_b_()
                .func_235838_a_(lightLevelIn -> 15));
    }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        // Each call makes a new, separate tile entity, and that tile's tick method drives the
        // guard detection in BrazierTileEntity.
        return new BrazierTileEntity();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return BRAZIER_AABB;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    /**
     * Simulates flame behavior
     * @param stateIn Current state
     * @param worldIn World the block exists in
     * @param pos Position of block
     * @param rand Random
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // nextInt(24) == 0 holds for one value out of 24, so the sound plays on about one call in
        // 24; its first random float lies in [1, 2) and the second in [0.3, 1.0).
        if (rand.nextInt(24) == 0) {
            worldIn.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.3F, false);
        }

        // The particle starts at the horizontal centre and 0.7 up the block with zero velocity,
        // and it is emitted on every call whatever the sound roll gave.
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    @Nullable
    public INamedContainerProvider getContainer(BlockState state, World worldIn, BlockPos pos) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Null when no tile entity exists at pos or when that tile is not a container provider.
        return tileentity instanceof INamedContainerProvider ? (INamedContainerProvider)tileentity : null;
    }
}
