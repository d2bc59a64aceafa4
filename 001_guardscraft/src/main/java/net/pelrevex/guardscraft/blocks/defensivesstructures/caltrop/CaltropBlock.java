/*
 * Defines a flat falling block that hurts entities touching it. On each contact call, m_7892_
 * applies 0.5 damage and passes the block state and a factor of (0.25, 0.05, 0.25) to the entity's
 * m_7601_. canSurvive accepts a position when either of two checks on the block below passes.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.caltrop;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CaltropBlock extends FallingBlock {
    /**
     * Only one unit thick, from y 0 to 1, with a one-unit margin on all four sides.
     */
    protected static final VoxelShape CALTROP_AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D);

    public CaltropBlock(Properties properties) {
        super(Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56728_).m_60955_().m_60978_(6f));
    }

    public CaltropBlock() {
        super(Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56728_).m_60955_().m_60978_(6f));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return CALTROP_AABB;
    }

    public void m_7892_(BlockState stateIn, Level worldIn, BlockPos posIn, Entity entityIn) {
        // Damage comes on every contact call, so an entity that stays inside keeps taking 0.5 each
        // time.
        entityIn.m_6469_(DamageSource.f_19314_, 0.5F);
        // The factor's y part, 0.05, is a fifth of its x and z parts of 0.25.
        entityIn.m_7601_(stateIn, new Vec3(0.25D, (double) 0.05F, 0.25D));
    }

    @OnlyIn(Dist.CLIENT)
    public int m_6248_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Returns 0 for every state, reader and position.
        return 0;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        return super.canHarvestBlock(state, world, pos, player);
    }

    public boolean canSurvive(BlockState state, BlockGetter worldIn, LevelReader levelReader, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // Either check is enough: m_49936_ uses worldIn, while m_49863_ uses levelReader and
        // Direction.UP, so the two checks may read different sources for the same position.
        return m_49936_(worldIn, blockpos) || m_49863_(levelReader, blockpos, Direction.UP);
    }
}
