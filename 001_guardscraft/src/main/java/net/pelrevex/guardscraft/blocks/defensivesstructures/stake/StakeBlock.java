/*
 * Defines a damaging block: m_141947_ applies 5.0F damage on each call, m_7892_ applies 20.0F only
 * when the entity's f_19789_ is at least 1.0F, and m_7898_ accepts a position only if the block
 * below matches one of nine listed Blocks constants. Fixed shapes come from m_5939_ and m_5940_,
 * and m_7357_ and canHarvestBlock always return false.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.stake;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StakeBlock extends Block {
    /**
     * Both shapes span 1.0 to 15.0 on the first and third axes from 0 upward, and differ only in
     * top height: 15.0 here against 16.0 for OUTLINE_SHAPE.
     */
    protected static final VoxelShape COLLISION_SHAPE = Block.m_49796_(1.0, 0, 1.0, 15.0, 15.0, 15.0);
    protected static final VoxelShape OUTLINE_SHAPE = Block.m_49796_(1.0, 0, 1.0, 15.0, 16.0, 15.0);

    public StakeBlock(final Properties properties) {
        // Both constructors build identical properties, so either one gives the same material,
        // sound and 6F value passed to m_60978_.
        super(Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60955_().m_60999_().m_60978_(6F));
    }
    public StakeBlock() {
        super(Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60955_().m_60999_().m_60978_(6F));
    }

    /**
     * Returns false for every PathComputationType, whatever the state or position.
     */
    public boolean m_7357_(final BlockState state, final BlockGetter worldIn, final BlockPos pos, final PathComputationType type) {
        return false;
    }

    @Override
    public VoxelShape m_5939_(final BlockState state, final BlockGetter worldIn, final BlockPos pos, final CollisionContext context) {
        return COLLISION_SHAPE;
    }
    @Override
    public VoxelShape m_5940_(final BlockState state, final BlockGetter worldIn, final BlockPos pos, final CollisionContext context)
    {
        return OUTLINE_SHAPE;
    }
    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player)
    {
        // No player is ever reported able to harvest this block, whatever tool is held.
        return false;
    }
    // Can only be placed on top of one of the listed ground blocks
    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        // The negated chain is true only when the state at pos.m_7495_() matches none of the nine
        // constants; for example, a state matching Blocks.f_50440_ fails the first test,
        // short-circuits, and the method returns true.
        if (!worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_) && !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50493_) &&
            !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50546_) && !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50599_) && !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_) &&
            !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_49992_) && !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_49993_) && !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_152481_) &&
                    !worldIn.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50195_)) {
                return false;
        } else {
            return true;
        }
    }
    @Override
    public void m_7892_(final BlockState stateIn, final Level worldIn, final BlockPos posIn, final Entity entityIn) {
        // At f_19789_ = 0.5F nothing happens, while exactly 1.0F already deals the full 20.0F.
        if (entityIn.f_19789_ >= 1.0F)
            entityIn.m_6469_(DamageSource.f_19314_, 20.0F);
    }
    @Override
    public void m_141947_(final Level worldIn, final BlockPos pos, final BlockState blockState, final Entity entityIn) {
        entityIn.m_6469_(DamageSource.f_19314_, 5.0F);
        // The base m_141947_ still runs after the damage, so inherited behaviour is kept.
        super.m_141947_(worldIn, pos, blockState, entityIn);
    }
}
