package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * Furnace-like block: faces its placer, shows LIT while its tile entity burns fuel, opens its
 * menu on right-click through openContainer and drops its contents when it is broken. The tile
 * entity comes from func_196283_a_.
 */
public abstract class AbstractPitchOvenBlock extends Block implements ITileEntityProvider {
	/**
	 * Horizontal facing only, north by default.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Set by AbstractPitchOvenTileEntity when burning starts or stops.
	 */
	public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;

	protected AbstractPitchOvenBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// The menu is opened by the server; the client only reports the click as handled.
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		}
		this.openContainer(worldIn, pos, player);
		return ActionResultType.CONSUME;
	}

	/**
	 * Opens the menu of the tile entity at pos for the player; called on the server only.
	 */
	protected abstract void openContainer(World worldIn, BlockPos pos, PlayerEntity player);

	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only when the oven becomes another block, not when LIT changes: its items fall into the
		// world, then the parent removes the tile entity.
		if (state.func_177230_c() != newState.func_177230_c()) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof AbstractPitchOvenTileEntity) {
				// All three slots (input, fuel and output) are dropped at the block's position.
				InventoryHelper.func_180175_a(worldIn, pos, (AbstractPitchOvenTileEntity) tileentity);
			}
			// The parent is called only inside the check, so a LIT change keeps the tile entity
			// with its items and progress.
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The front faces the player who places it.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be declared here, or the constructor's default state could not set
		// them.
		builder.func_206894_a(FACING, LIT);
	}
}
