/*
 * Defines a directional barrier that damages anything touching it, returns false from m_7357_ for
 * any path type, and cannot be harvested. Its state holds FACING, TYPE and WATERLOGGED, but only
 * FACING is set here, by the constructors, by placement and by rotation. m_7898_ rejects a
 * position whose lower neighbour is any of the six wood variants from Registration, so these
 * blocks cannot rest on one another.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.chevaldefrise;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChevalDeFriseBlock extends Block {
    public static final EnumProperty<ChestType> TYPE = BlockStateProperties.f_61392_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Extends to 24 on y, half again a full 16-unit block, so the collision box reaches into the
     * space above.
     */
    protected static final VoxelShape COLLISION_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 24.0D, 15.0D);
    protected static final VoxelShape OUTLINE_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 24.0D, 15.0D);

    public ChevalDeFriseBlock(Properties properties) {
        super(Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60955_().m_60999_().m_60978_(6f));
        // The default state faces NORTH; TYPE and WATERLOGGED keep their property defaults.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public ChevalDeFriseBlock() {
        super(Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60955_().m_60999_().m_60978_(6f));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so placement only changes FACING and never takes TYPE or
        // WATERLOGGED from the context.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated; TYPE and WATERLOGGED carry over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Any property passed to m_61124_ must be registered here, or setting FACING in the
        // constructors and placement would fail.
        builder.m_61104_(FACING, TYPE, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return COLLISION_SHAPE;
    }

    @Override
    public void m_7892_(BlockState state, Level worldIn, BlockPos pos, Entity entityIn) {
        // 3.0 damage on each contact call, six times the caltrop's 0.5, and with no slowdown.
        entityIn.m_6469_(DamageSource.f_19314_, 3.0F);
    }



    @Override
    public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType type) {
        // False for every PathComputationType, whatever kind of path is asked for.
        return false;
    }

    // Valid only when the block below is not another cheval de frise.
    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        // Each comparison reads the block below again; a match with any of the six variants makes
        // the result false. For example, a cheval on stone is valid, but one on
        // OAK_CHEVAL_DE_FRISE is not.
        return !(worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.ACACIA_CHEVAL_DE_FRISE.get())
                || worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.SPRUCE_CHEVAL_DE_FRISE.get())
                || worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.OAK_CHEVAL_DE_FRISE.get())
                || worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.DARK_OAK_CHEVAL_DE_FRISE.get())
                || worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.BIRCH_CHEVAL_DE_FRISE.get())
                || worldIn.m_8055_(pos.m_7495_()).m_60713_(Registration.JUNGLE_CHEVAL_DE_FRISE.get()));
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        // False for every player and state, unlike the brazier and caltrop, which defer to the
        // superclass.
        return false;
    }
}
