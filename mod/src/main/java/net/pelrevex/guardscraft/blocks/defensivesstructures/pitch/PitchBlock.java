/*
 * A block that spreads fire from itself: a burning projectile hitting its top face puts a fire
 * state in the space above, and a neighbour change while fire sits on top fills the matching
 * spaces in the surrounding box with fire. Both paths run only when levelIn.field_72995_K is
 * false.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class PitchBlock extends Block {

    public PitchBlock(Properties properties) {
        super(Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_200943_b(2.5f)
                .func_200944_c());
    }
    /**
     * Builds the same property chain as the other constructor.
     */
    public PitchBlock() {
        super(Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_200943_b(2.5f)
                .func_200944_c());
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public void func_220066_a(World levelIn, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile ) {

        // The first check limits this to one side of the logical split, and the second makes only
        // a burning projectile trigger it.
        if (!levelIn.field_72995_K && projectile.func_70027_ad()) {
            BlockPos blockpos = hit.func_216350_a();
            // This is the space touching the struck face, which for a top hit is the block
            // directly above.
            BlockPos adjacentPos = blockpos.func_177972_a(hit.func_216354_b());

            if (hit.func_216354_b() == Direction.UP) {
                // The state parameter is replaced by the fire state for the adjacent space, and
                // that state is set without checking what already fills the space.
                state = AbstractFireBlock.func_235326_a_(levelIn, adjacentPos);
                levelIn.func_175656_a(adjacentPos, state);
            }
        }
    }

    /**
     * Block's chance to react to a neighbor's state change.
     */
    public void func_220069_a(BlockState state, World levelIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (!levelIn.field_72995_K) {

            // Fire on top spreads to every empty space around the block
            if (levelIn.func_180495_p(pos.func_177984_a()).func_203425_a(Blocks.field_150480_ab)) {
                // The box is inclusive and reaches one block out on x and z, from one below to two
                // above: for pos (10,64,10) it spans x 9..11, y 63..66, z 9..11, which is 36
                // positions including the block itself.
                Iterable<BlockPos> blockPosNeighbor = BlockPos.func_191531_b(pos.func_177958_n() - 1
                        , pos.func_177956_o() - 1
                        , pos.func_177952_p() - 1
                        , pos.func_177958_n() + 1
                        , pos.func_177956_o() + 2
                        , pos.func_177952_p() + 1);
                for (BlockPos bPos : blockPosNeighbor) {
                    state = AbstractFireBlock.func_235326_a_(levelIn, bPos);
                    // Only positions holding Blocks.field_150350_a get fire, so this block and any
                    // filled spaces are left as they are.
                    if (levelIn.func_180495_p(bPos).func_203425_a(Blocks.field_150350_a)) {
                        levelIn.func_175656_a(bPos, state);
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed 75 for every state, position and face.
     */
    public int getFlammability(BlockState state,IBlockReader world, BlockPos pos, Direction face)
    {
        return 75;
    }
}
