/*
 * The pitch-oven tile entity. It reuses the shared oven logic with the registered tile type and a
 * fixed recipe type, builds the pitch-oven menu, and cooks ten times slower than its parent.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PitchOvenTileEntity extends AbstractPitchOvenTileEntity {

	public PitchOvenTileEntity() {
		super(Registration.PITCH_OVEN_TILE.get(), IRecipeType.field_222150_b);
	}

	/**
	 * Get the name to be displayed to the player on the screen when interacting with this inventory.
	 */
	protected ITextComponent func_213907_g() {
		// The string is used as a translation key; if no translation exists, it is shown as
		// written.
		return new TranslationTextComponent("Pitch oven");
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		// Passing this and dataAccess lets the menu read the same slots and progress values that
		// the tile entity updates.
		return new PitchOvenContainer(id, player, this, this.dataAccess);
	}
	
	@Override
	protected int getTotalCookTime() {
		// This is ten times the parent's time; for example, a parent value of 200 ticks becomes
		// 2000.
		return super.getTotalCookTime() * 10;
	}
}
