/*
 * Defines a brazier block whose two constructors build identical properties, with light level 15
 * for every state. Each placed brazier gets a BrazierTileEntity from m_142194_, and m_142354_
 * returns a lambda that forwards every tick to that entity's m_155252_, so the guard logic lives
 * in the entity rather than here. On the client, m_7100_ adds a particle above the centre on each
 * call and plays a sound on about one call in 24.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.brazier;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrazierBlock extends Block implements EntityBlock {
    /**
     * Box from (1, 1, 1) to (15, 12, 15), returned by m_5940_ for every state, world and position.
     */
    protected static final VoxelShape BRAZIER_AABB = Block.m_49796_(1.0D, 1.0D, 1.0D, 15.0D, 12.0D, 15.0D);

    public BrazierBlock(Properties properties) {
        // The lambda ignores its argument, so the light level stays 15 whatever the state.
        super(Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(3.5F).m_60999_().m_60955_().m_60953_((lightLevelIn) -> {
            return 15;
        }));
    }

    public BrazierBlock() {
        super(Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(3.5F).m_60999_().m_60955_().m_60953_((lightLevelIn) -> {
            return 15;
        }));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BrazierTileEntity(pos, state);
    }

    // The brazier's block entity is its own ticker, so it looks for bow guards every tick.
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Precondition: blockEntity must be a BrazierTileEntity, which m_142194_ supplies; the
        // type argument is never checked, so any other entity here would fail the cast.
        return (tickLevel, pos, tickState, blockEntity) -> ((BrazierTileEntity) blockEntity).m_155252_(tickLevel, pos, tickState, blockEntity);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return BRAZIER_AABB;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
        // nextInt(24) is 0 with chance 1/24, so the sound plays on roughly one call in 24; volume
        // falls in [1.0, 2.0) and pitch in [0.3, 1.0), since nextFloat is in [0, 1).
        if (rand.nextInt(24) == 0) {
            worldIn.m_7785_((double)pos.m_123341_() + 0.5D, (double)pos.m_123342_() + 0.5D, (double)pos.m_123343_() + 0.5D, SoundEvents.f_11936_, SoundSource.BLOCKS, 1.0F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.3F, false);
        }

        // Unlike the sound, the particle is added on every call, at the horizontal centre and 0.7
        // above the block's base, with zero velocity.
        double x = (double)pos.m_123341_() + 0.5D;
        double y = (double)pos.m_123342_() + 0.7D;
        double z = (double)pos.m_123343_() + 0.5D;
        worldIn.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0D, 0.0D, 0.0D);

    }
}
