package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.recipebook.FurnaceRecipeGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * Furnace screen that draws only its background texture. The recipe book GUI is taken as the
 * furnace screen takes it but not shown.
 */
public abstract class AbstractPitchOvenScreen<T extends AbstractPitchOvenContainer> extends ContainerScreen<T> {
	/**
	 * Background texture, given by each subclass.
	 */
	private final ResourceLocation guiTexture;

	public AbstractPitchOvenScreen(T container, FurnaceRecipeGui recipeGui, PlayerInventory playerInventory, ITextComponent title, ResourceLocation guiTexture) {
		super(container, playerInventory, title);
		this.guiTexture = guiTexture;
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		// Binds the texture before the blit so the blit draws from it.
		this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
		// Draws the texture's top-left region at the panel's screen offset, sized to the panel.
		this.func_238474_b_(matrixStack, this.getGuiLeft(), this.getGuiTop(), 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
