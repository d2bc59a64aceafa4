// Stand-in for Minecraft's Block (1.16): a block type with its states, default state, placement hooks and Forge's tile entity hooks.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.create(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** A box given in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** Whether the block at pos has a full top face to stand on. */
    public static boolean func_220064_c(IBlockReader worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_224755_d(worldIn, pos, Direction.UP);
    }

    public static boolean func_220055_a(IWorldReader worldIn, BlockPos pos, Direction directionIn) {
        return worldIn.func_180495_p(pos).func_224755_d(worldIn, pos, directionIn);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    /**
     * Empty here, while Minecraft's default passes the fall to the entity, which then takes fall
     * damage.
     */
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    // Forge's block hooks

    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    /** Any player may harvest a block that needs no tool; the tool check itself is left out. */
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return !properties().requiresTool();
    }

    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_185906_d();
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Always 0 in this stub; Forge looks up the flammability the fire block registered for the
        // state.
        return 0;
    }

    @Override
    public String toString() {
        return "Block{" + (getRegistryName() != null ? getRegistryName() : getClass().getSimpleName()) + "}";
    }
}
