package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.FurnaceResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeBookCategory;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

/**
 * Furnace menu: input (slot 0), fuel (1) and output (2) of the oven, then the player's 27 main
 * slots and 9 hotbar slots; tracks the oven's four progress values. The recipe type and recipe
 * book category are taken as the furnace menu takes them; the recipe book and shift-click moving,
 * which would use them, are left out.
 */
public abstract class AbstractPitchOvenContainer extends Container {
	/**
	 * Kept only for the usability check in func_75145_c.
	 */
	private final IInventory furnaceInventory;

	/**
	 * Client side: an empty inventory and data array, which the server's values fill in.
	 */
	protected AbstractPitchOvenContainer(ContainerType<?> containerType, IRecipeType<? extends AbstractCookingRecipe> recipeType, RecipeBookCategory category, int id, PlayerInventory playerInventory) {
		// Three slots and four values, matching the tile entity's inventory and data array.
		this(containerType, recipeType, category, id, playerInventory, new Inventory(3), new IntArray(4));
	}

	protected AbstractPitchOvenContainer(ContainerType<?> containerType, IRecipeType<? extends AbstractCookingRecipe> recipeType, RecipeBookCategory category, int id, PlayerInventory playerInventory, IInventory furnaceInventory, IIntArray furnaceData) {
		super(containerType, id);
		this.furnaceInventory = furnaceInventory;
		this.func_75146_a(new Slot(furnaceInventory, 0, 56, 17));
		this.func_75146_a(new Slot(furnaceInventory, 1, 56, 53));
		// The output slot is a result slot bound to the player, so items can be taken out but not
		// put in.
		this.func_75146_a(new FurnaceResultSlot(playerInventory.field_70458_d, furnaceInventory, 2, 116, 35));

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Main inventory slots 9 to 35. The last one, row 2 column 8, is index 35 at x = 8
				// + 8 * 18 = 152, y = 84 + 2 * 18 = 120.
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; ++column) {
			// Hotbar slots 0 to 8 sit on their own row at y = 142.
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
		}

		// Tracking the four values keeps the client's copy in step with the server's.
		this.func_216961_a(furnaceData);
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.furnaceInventory.func_70300_a(playerIn);
	}
}
