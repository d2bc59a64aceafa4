package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class PitchBlock extends Block {

    /**
     * The passed properties are ignored, so both constructors build identical blocks.
     */
    public PitchBlock(Properties properties) {
        super(Properties.m_60939_(Material.f_76320_)
                .m_60918_(SoundType.f_56736_)
                .m_60978_(2.5f)
                .m_60977_());
    }
    public PitchBlock() {
        super(Properties.m_60939_(Material.f_76320_)
                .m_60918_(SoundType.f_56736_)
                .m_60978_(2.5f)
                .m_60977_());
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public void m_5581_(Level levelIn, BlockState state, BlockHitResult hit, Projectile projectile ) {

        // The first check limits this to one side of the logical split, and the second makes only
        // a projectile matching the given state trigger it.
        if (!levelIn.f_46443_ && projectile.m_6060_()) {
            BlockPos blockpos = hit.m_82425_();
            BlockPos blockpos1 = blockpos.m_142300_(hit.m_82434_());

            // Fire is placed only when the top face is struck; hits on the other five faces do
            // nothing.
            if (hit.m_82434_() == Direction.UP) {
                state = BaseFireBlock.m_49245_(levelIn, blockpos1);
                levelIn.m_46597_(blockpos1, state);
            }
        }
    }

    /**
     * Block's chance to react to a neighbor's state change.
     */
    public void m_6861_(BlockState state, Level levelIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (!levelIn.f_46443_) {

            // Fire on top spreads to every empty space around the block
            if (levelIn.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50083_)) {
                // The box spans x and z from -1 to +1 and y from -1 to +2, a 3x4x3 volume of 36
                // positions that includes the block itself and the fire cell above it.
                Iterable<BlockPos> blockPosNeighbor = BlockPos.m_121976_(pos.m_123341_() - 1
                        , pos.m_123342_() - 1
                        , pos.m_123343_() - 1
                        , pos.m_123341_() + 1
                        , pos.m_123342_() + 2
                        , pos.m_123343_() + 1);
                for (BlockPos bPos : blockPosNeighbor) {
                    state = BaseFireBlock.m_49245_(levelIn, bPos);
                    // Only positions that currently hold the matched block type are replaced, so
                    // the pitch block and any neighbouring solid blocks are left in place.
                    if (levelIn.m_8055_(bPos).m_60713_(Blocks.f_50016_)) {
                        levelIn.m_46597_(bPos, state);
                    }
                }
            }
        }
    }

    public int getFlammability(BlockState state,BlockGetter world, BlockPos pos, Direction face)
    {
        // A fixed flammability of 75 applies regardless of state, position or face.
        return 75;
    }
}
