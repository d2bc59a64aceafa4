/*
 * A two-block-tall oven block. On use it opens the menu of the pitch-oven tile entity stored at
 * its position. On the client, while the LIT state is set, it also gives off particles and
 * sometimes a sound. Facing, lit state and most behaviour come from the parent class.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PitchOvenBlock extends AbstractPitchOvenBlock {
    /**
     * Coordinates are in sixteenths of a block. The box runs from 1 to 16 on x and z and from 0 to
     * 32 on y, so the selection outline reaches one full block above the oven's own cell.
     */
    protected static final VoxelShape PITCH_OVEN_AABB = Block.func_208617_a(1D, 0D, 1D, 16D, 32D, 16D);

	/**
	 * The properties argument is ignored. Both constructors build the same stone-material
	 * settings, with 3.5 as the last value.
	 */
	public PitchOvenBlock(AbstractBlock.Properties properties) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_226896_b_().func_235861_h_().func_200943_b(3.5F));
	}
	
	public PitchOvenBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_226896_b_().func_235861_h_().func_200943_b(3.5F));
	}

   /**
    * The same box is returned for every state and context, so the outline does not turn with
    * FACING.
    */
   public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
      return PITCH_OVEN_AABB;
   }
   
	/**
	 * Returns a new instance of the Tile Entity.
	 */
	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn) {
		return new PitchOvenTileEntity();
	}

	@Override
	protected void openContainer(World worldIn, BlockPos pos, PlayerEntity player) {
		// Nothing opens, and no stat is counted, when the tile entity here is missing or of
		// another type.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof PitchOvenTileEntity) {
			player.func_213829_a((INamedContainerProvider) tileentity);
			// The statistic is awarded only after the menu has been opened for the player.
			player.func_195066_a(Stats.field_188061_aa);
		}

	}
	
   /**
    * Runs on the client only. It returns at once unless the state's LIT property is true.
    */
   @OnlyIn(Dist.CLIENT)
   public void func_180655_c(BlockState stateIn, World levelIn, BlockPos blockPosIn, Random randomIn) {
      if (stateIn.func_177229_b(LIT)) {
         // X and z are centred on the block, and y starts at the block's bottom face.
         double x = blockPosIn.func_177958_n() + 0.5D;
         double y = blockPosIn.func_177956_o();
         double z = blockPosIn.func_177952_p() + 0.5D;
         // Each call has a one-in-ten chance of playing the sound at the block centre, at volume
         // and pitch 1.
         if (randomIn.nextDouble() < .1D) {
            levelIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
         }

         Direction direction = stateIn.func_177229_b(FACING);
         Direction.Axis axis = direction.func_176740_k();
         double faceOffset = .52D;
         // The result is spread evenly from -0.3 to 0.3 around the centre line.
         double sideOffset = randomIn.nextDouble() * 0.6D - 0.3D;
         double offsetX = axis == Direction.Axis.X ? direction.func_82601_c() * faceOffset : sideOffset;
         // The height ranges from 0 up to 6/16 (0.375) of a block above the base.
         double offsetY = randomIn.nextDouble() * 6.0D / 16.0D;
         // Only the axis of FACING gets the fixed 0.52 push; the other horizontal axis takes the
         // random sideOffset. Facing east gives x +0.52 and z in -0.3..0.3.
         double offsetZ = axis == Direction.Axis.Z ? direction.func_82599_e() * faceOffset : sideOffset;
         // Both particles are spawned at the same point with zero velocity.
         levelIn.func_195594_a(ParticleTypes.field_197601_L, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
         levelIn.func_195594_a(ParticleTypes.field_197631_x, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
      }
   }
	
}
