// Stand-in for Minecraft's FurnaceRecipeGui (1.16): the furnace's recipe book panel, plain: the
// stand-in has no recipe book.
package net.minecraft.client.gui.recipebook;

public class FurnaceRecipeGui {
}
