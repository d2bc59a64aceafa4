/*
 * A wooden spike block that harms entities. A landing after a fall of one block or more deals 20
 * damage, and each walk step deals 5. It can only stand on nine listed block kinds beneath it. It
 * reports that no player can harvest it, and it is never passable for pathfinding.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.stake;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class StakeBlock extends Block {

    /**
     * Collision stops at 15/16 of the height, while the outline reaches the full 16, so entities
     * rest slightly inside the drawn box.
     */
    protected static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(1D, 0D, 1D, 15D, 15D, 15D);
    protected static final VoxelShape OUTLINE_SHAPE = Block.func_208617_a(1D, 0D, 1D, 15D, 16D, 15D);
    
	public StakeBlock(AbstractBlock.Properties properties) {
		// The properties argument is ignored. Both constructors build the same wood-material
		// settings, with 6.0 as the last value.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_226896_b_().func_235861_h_().func_200943_b(6.0F));
	}

	public StakeBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_226896_b_().func_235861_h_().func_200943_b(6.0F));
	}
	
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPE;
     }
	
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return OUTLINE_SHAPE;
	}
	
	@Override
	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// This returns false for every player, whatever tool is held.
		return false;
	}
	
	/**
	 * The position is valid only when the block directly below matches one of the nine listed
	 * blocks. The state below is fetched again for each check.
	 */
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos){
		if(worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_185774_da)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150346_d)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196660_k)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196661_l)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150458_ak)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150354_m)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150391_bh)
				|| worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196611_F)
			)
		{
		return true;
			}
		return false;
		    }
	
	public void func_180658_a(World worldIn, BlockPos posIn, Entity entityIn, float fallDistance) {
	
		// Landing on the block after a fall of at least one block deals 20 damage; a lower drop
		// does nothing more. The default fall handling follows.
		if(entityIn.field_70143_R >= 1f) {
			entityIn.func_70097_a(DamageSource.field_76367_g, 20f);
		}
		super.func_180658_a(worldIn, posIn, entityIn, fallDistance);
	}
	
	@Override
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		// 5 damage is dealt on every walk call, before the default handling runs.
		entityIn.func_70097_a(DamageSource.field_76367_g, 5f);
		super.func_176199_a(worldIn, pos, entityIn);
	}
	
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// This returns false for every path type, so path-finding mobs never treat the stake as
		// passable.
		return false;
	}
}
