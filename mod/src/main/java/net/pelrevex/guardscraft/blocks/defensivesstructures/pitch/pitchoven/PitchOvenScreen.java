/*
 * The pitch-oven screen: the shared oven screen with a furnace recipe-book panel and this mod's
 * GUI texture.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import net.minecraft.client.gui.recipebook.FurnaceRecipeGui;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class PitchOvenScreen extends AbstractPitchOvenScreen<PitchOvenContainer> {
	   /**
	    * This resolves to textures/gui/pitch_oven.png in the guardscraft namespace.
	    */
	   private static final ResourceLocation PITCH_OVEN_GUI_TEXTURES = new ResourceLocation("guardscraft", "textures/gui/pitch_oven.png");

	   public PitchOvenScreen(PitchOvenContainer container, PlayerInventory playerInventory, ITextComponent title) {
	      // A new recipe-book GUI object is created for each screen instance.
	      super(container, new FurnaceRecipeGui(), playerInventory, title, PITCH_OVEN_GUI_TEXTURES);
	   }
}
