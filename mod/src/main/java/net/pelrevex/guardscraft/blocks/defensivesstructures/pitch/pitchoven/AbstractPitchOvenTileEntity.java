/*
 * Holds the three stacks and four progress counters of a pitch oven and advances them once per
 * tick in func_73660_a. The burnTime countdown runs on both sides. Lighting fuel, cooking, moving
 * results through smelt and switching the block's LIT property happen only on the server.
 * dataAccess hands the counters to the container, and func_230337_a_ and func_189515_b save and
 * load them with the stacks under matching keys. Subclasses supply only the display name and the
 * menu.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeHooks;

/**
 * Furnace tile entity: burns the fuel of slot 1 while the input of slot 0 has a recipe of
 * recipeType, cooks it over getTotalCookTime() ticks and puts the result in slot 2.
 */
public abstract class AbstractPitchOvenTileEntity extends TileEntity implements IInventory, INamedContainerProvider, ITickableTileEntity {
	/**
	 * Slot indices; the container adds these three slots in the same order: 0, 1, 2.
	 */
	private static final int INPUT = 0;
	private static final int FUEL = 1;
	private static final int OUTPUT = 2;
	/**
	 * Cook time when the input has no recipe.
	 */
	private static final int DEFAULT_COOK_TIME = 200;

	/**
	 * Always three entries; an empty slot holds the empty stack, never null.
	 */
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
	private final IRecipeType<? extends AbstractCookingRecipe> recipeType;
	/**
	 * Ticks left on the fuel item now burning; any value above 0 counts as burning.
	 */
	private int burnTime;
	private int burnTimeTotal;
	/**
	 * Progress on the current item, counting up to cookTimeTotal; the total is fixed when cookTime
	 * is 0.
	 */
	private int cookTime;
	private int cookTimeTotal;

	/**
	 * Burn time, burn total, cook time, cook total: what the container tracks for the screen.
	 */
	protected final IIntArray dataAccess = new IIntArray() {
		@Override
		public int func_221476_a(int index) {
			// The index order must match the four values the container tracks; any other index
			// reads as 0.
			switch (index) {
			case 0:
				return burnTime;
			case 1:
				return burnTimeTotal;
			case 2:
				return cookTime;
			case 3:
				return cookTimeTotal;
			default:
				return 0;
			}
		}

		@Override
		public void func_221477_a(int index, int value) {
			switch (index) {
			case 0:
				burnTime = value;
				break;
			case 1:
				burnTimeTotal = value;
				break;
			case 2:
				cookTime = value;
				break;
			case 3:
				cookTimeTotal = value;
				break;
			}
		}

		@Override
		public int func_221478_a() {
			return 4;
		}
	};

	protected AbstractPitchOvenTileEntity(TileEntityType<?> tileEntityType, IRecipeType<? extends AbstractCookingRecipe> recipeType) {
		super(tileEntityType);
		this.recipeType = recipeType;
	}

	protected abstract ITextComponent func_213907_g();

	protected abstract Container func_213906_a(int id, PlayerInventory player);

	/**
	 * Ticks one item takes to cook: the cook time of the input's recipe.
	 */
	protected int getTotalCookTime() {
		AbstractCookingRecipe recipe = this.getRecipe();
		return recipe == null ? DEFAULT_COOK_TIME : recipe.func_222137_e();
	}

	/**
	 * Ticks a fuel item burns, as the game's fuel look-up gives it; 0 for an item that is no fuel.
	 */
	private static int getBurnTime(ItemStack fuel) {
		return ForgeHooks.getBurnTime(fuel);
	}

	private boolean isBurning() {
		return this.burnTime > 0;
	}

	@Nullable
	private AbstractCookingRecipe getRecipe() {
		// Looks up a recipe of recipeType that matches this inventory; if none is found, the
		// result is null.
		return this.field_145850_b.func_199532_z().func_215371_a(this.recipeType, this, this.field_145850_b).orElse(null);
	}

	@Override
	public void func_73660_a() {
		// Taken before the countdown, so the tick that spends the last burn tick still switches
		// LIT off below.
		boolean wasBurning = this.isBurning();
		boolean changed = false;
		if (this.isBurning()) {
			--this.burnTime;
		}

		// Everything below runs only on the server; the client copy only counts burnTime down.
		if (!this.field_145850_b.field_72995_K) {
			ItemStack fuel = this.items.get(FUEL);
			ItemStack input = this.items.get(INPUT);
			// Works while fire remains, or while both fuel and input are present to light a new
			// fuel item.
			if (this.isBurning() || !fuel.func_190926_b() && !input.func_190926_b()) {
				// An empty input skips the lookup; the null recipe then makes canSmelt false.
				AbstractCookingRecipe recipe = input.func_190926_b() ? null : this.getRecipe();
				// A new fuel item is lit only when there is something to cook.
				if (!this.isBurning() && this.canSmelt(recipe)) {
					// Example: a non-fuel item gives 0, so the oven stays unlit and the item is
					// not used up.
					this.burnTime = getBurnTime(fuel);
					this.burnTimeTotal = this.burnTime;
					if (this.isBurning()) {
						fuel.func_190918_g(1);
						changed = true;
					}
				}

				if (this.isBurning() && this.canSmelt(recipe)) {
					if (this.cookTime == 0) {
						// Taken once per item, so the total does not change while that item cooks.
						this.cookTimeTotal = this.getTotalCookTime();
					}
					// Example: with cookTimeTotal 200, the 200th burning tick sets cookTime back
					// to 0 and smelts one item.
					if (++this.cookTime >= this.cookTimeTotal) {
						this.cookTime = 0;
						this.smelt(recipe);
						changed = true;
					}
				} else {
					// When the oven is burning but nothing can be cooked, for example because the
					// output is full, all progress drops at once.
					this.cookTime = 0;
				}
			} else if (this.cookTime > 0) {
				// Without fire the progress falls back two ticks at a time.
				this.cookTime = Math.max(this.cookTime - 2, 0);
			}

			if (wasBurning != this.isBurning()) {
				changed = true;
				// Flag 3 updates neighbours and sends the change to clients; the rest of the block
				// state, such as FACING, is kept.
				this.field_145850_b.func_180501_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_206870_a(AbstractPitchOvenBlock.LIT, this.isBurning()), 3);
			}
		}

		if (changed) {
			// Reached only after fuel use, a finished item or a LIT change; the counter changes of
			// an ordinary tick do not reach it.
			this.func_70296_d();
		}
	}

	private boolean canSmelt(@Nullable AbstractCookingRecipe recipe) {
		// No recipe, or an empty result, never cooks; an empty output always takes the result.
		if (recipe == null) {
			return false;
		}
		ItemStack result = recipe.func_77571_b();
		ItemStack output = this.items.get(OUTPUT);
		if (result.func_190926_b()) {
			return false;
		}
		if (output.func_190926_b()) {
			return true;
		}
		// Otherwise output and result must pass func_179545_c and must fit together. Example: 63
		// plus 1 passes when func_77976_d gives 64, but 64 plus 1 fails.
		return ItemStack.func_179545_c(output, result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d();
	}

	private void smelt(AbstractCookingRecipe recipe) {
		ItemStack result = recipe.func_77571_b();
		ItemStack output = this.items.get(OUTPUT);
		if (output.func_190926_b()) {
			this.items.set(OUTPUT, result.func_77946_l());
		} else {
			// Grows the output by the result's size, which canSmelt has already checked fits.
			output.func_190917_f(result.func_190916_E());
		}
		this.items.get(INPUT).func_190918_g(1);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		// Clears the slots first, so a slot missing from the saved data loads empty instead of
		// keeping its old stack.
		this.func_174888_l();
		ItemStackHelper.func_191283_b(nbt, this.items);
		this.burnTime = nbt.func_74762_e("BurnTime");
		this.burnTimeTotal = nbt.func_74762_e("BurnTimeTotal");
		this.cookTime = nbt.func_74762_e("CookTime");
		this.cookTimeTotal = nbt.func_74762_e("CookTimeTotal");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("BurnTime", this.burnTime);
		compound.func_74768_a("BurnTimeTotal", this.burnTimeTotal);
		compound.func_74768_a("CookTime", this.cookTime);
		compound.func_74768_a("CookTimeTotal", this.cookTimeTotal);
		ItemStackHelper.func_191282_a(compound, this.items);
		return compound;
	}

	@Override
	public int func_70302_i_() {
		return this.items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : this.items) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.items.get(index);
		// An empty slot or a count of 0 or less gives the empty stack; otherwise the result comes
		// from func_77979_a on the slot's stack.
		return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.items.get(index);
		this.items.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// The previous stack is read before it is replaced, so putting in a matching item keeps
		// the progress.
		ItemStack previous = this.items.get(index);
		this.items.set(index, stack);
		// Another input item starts cooking from the beginning.
		if (index == INPUT && !ItemStack.func_179545_c(stack, previous)) {
			this.cookTime = 0;
			this.func_70296_d();
		}
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		// Usable while this tile is still in place and the player within 8 blocks of its centre.
		if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
			return false;
		}
		// This is the squared distance from the block's centre; 64 is 8 times 8.
		return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174888_l() {
		Collections.fill(this.items, ItemStack.field_190927_a);
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_213907_g();
	}

	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
		return this.func_213906_a(id, playerInventory);
	}
}
