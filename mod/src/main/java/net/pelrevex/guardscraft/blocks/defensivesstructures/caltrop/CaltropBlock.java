/*
 * Thin falling block that hurts the entities touching it. Its shape is a flat slab. On contact it
 * deals 0.5F damage and passes its block state and a (0.5, 1, 0.5) vector to the entity. Placement
 * is allowed only when the block directly below passes one of two checks.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.caltrop;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CaltropBlock extends FallingBlock {
    /**
     * Box from y 0 to 1 with a 1-unit inset on the four sides, so it lies flat on the floor of its
     * block space.
     */
    protected static final VoxelShape CALTROP_AABB = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D);

    public CaltropBlock(Properties properties) {
        super(Properties.func_200945_a(Material.field_151573_f)
                .func_200947_a(SoundType.field_235597_S_)
                .func_226896_b_()
                .func_200943_b(6.0F));
    }

    public CaltropBlock() {
        super(Properties.func_200945_a(Material.field_151573_f)
                .func_200947_a(SoundType.field_235597_S_)
                .func_226896_b_()
                .func_200943_b(6.0F));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return CALTROP_AABB;
    }

    @Override
    public void func_196262_a(BlockState stateIn, World worldIn, BlockPos posIn, Entity entityIn) {
        // The damage is applied on every contact call, so it repeats for as long as the entity
        // stays in the block.
        entityIn.func_70097_a(DamageSource.field_76367_g, 0.5F);
        entityIn.func_213295_a(stateIn, new Vector3d(0.5D, 1, 0.5D));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public int func_189876_x(BlockState state, IBlockReader reader, BlockPos pos) {
        // Client-only value of 0, the same for every state and position.
        return 0;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Only the position directly below is tested. Either check passing is enough, and the
        // second check is skipped when the first already passes.
        BlockPos blockPos = pos.func_177977_b();
        return func_220064_c(worldIn, blockPos) || func_220055_a(worldIn,blockPos,Direction.UP);
    }
}
