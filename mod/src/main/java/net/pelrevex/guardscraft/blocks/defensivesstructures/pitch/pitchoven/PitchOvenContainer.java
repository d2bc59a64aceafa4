/*
 * The pitch-oven menu. Both constructors pass the registered container type, a fixed recipe type
 * and the furnace recipe-book category to the shared oven container.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeBookCategory;
import net.minecraft.util.IIntArray;

public class PitchOvenContainer extends AbstractPitchOvenContainer {

	/**
	 * This form passes no oven inventory or data array, so filling them is left to the parent
	 * constructor.
	 */
	public PitchOvenContainer(int id, PlayerInventory playerInventoryIn) {
		super(Registration.PITCH_OVEN_CONTAINER.get(), IRecipeType.field_222150_b, RecipeBookCategory.FURNACE, id, playerInventoryIn);
	}
	
	/**
	 * This form is used by the tile entity, which passes itself as the inventory along with its
	 * live data array.
	 */
	public PitchOvenContainer(int id, PlayerInventory playerInventoryIn, IInventory furnaceInventoryIn, IIntArray dataAccess) {
		super(Registration.PITCH_OVEN_CONTAINER.get(), IRecipeType.field_222150_b, RecipeBookCategory.FURNACE, id, playerInventoryIn, furnaceInventoryIn, dataAccess);
	}
	

}
