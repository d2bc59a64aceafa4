/*
 * Directional obstacle that faces a horizontal direction chosen at placement, damages entities on
 * contact and reports false for every path-type query. It cannot be placed on top of any of the
 * six cheval de frise variants. FACING is registered in the state container and carried through
 * placement and rotation, while the collision box ignores the state.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.chevaldefrise;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class ChevalDeFriseBlock extends Block {
    /**
     * Shared horizontal direction property; the state container registers it, and placement and
     * rotation both write it.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Both boxes are equal: x and z run from 1 to 15 and y from 0 to 24, so the block's height of
     * 24 is larger than its horizontal span of 14.
     */
    protected static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(1.0, 0.0D, 1.0D, 15.0D, 24.0D, 15.0D);
    protected static final VoxelShape OUTLINE_SHAPE = Block.func_208617_a(1.0, 0.0D, 1.0D, 15.0D, 24.0D, 15.0D);

    public ChevalDeFriseBlock(Properties properties) {
        super(Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_()
                .func_235861_h_()
                .func_200943_b(6.0F));

        // Sets the default state to face NORTH.
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    public ChevalDeFriseBlock() {
        super(Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_()
                .func_235861_h_()
                .func_200943_b(6.0F));
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Stores the opposite of the direction the context reports; for example, a context
        // reporting SOUTH gives FACING NORTH.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Rotates the stored facing with the given rotation; for example, NORTH under CLOCKWISE_90
        // becomes EAST.
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPE;
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // 3.0F per contact call, six times the caltrop's 0.5F.
        entityIn.func_70097_a(DamageSource.field_76367_g, 3.0F);
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // False for every path type, state and position.
        return false;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Reads the block state below once per comparison. Placement passes only when that state
        // matches none of the six variants, so a cheval de frise cannot stand on another one,
        // while any other block below, air included, is accepted.
        if(!worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.ACACIA_CHEVAL_DE_FRISE.get()) &&
        !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.SPRUCE_CHEVAL_DE_FRISE.get()) &&
        !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.OAK_CHEVAL_DE_FRISE.get()) &&
        !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.DARK_OAK_CHEVAL_DE_FRISE.get()) &&
        !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.BIRCH_CHEVAL_DE_FRISE.get()) &&
        !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Registration.JUNGLE_CHEVAL_DE_FRISE.get()))
            return true;

        return false;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        // False for every state, world, position and player.
        return false;
    }
}
