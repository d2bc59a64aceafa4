// Stand-in for Minecraft's FontRenderer (1.16): draws text, plain: the stand-in draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    /**
     * draw: returns the x after the text.
     */
    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return (int) x + this.func_78256_a(text.getString());
    }

    /**
     * getStringWidth: six pixels a character.
     */
    public int func_78256_a(String text) {
        // Minecraft measures each glyph instead.
        return text.length() * 6;
    }
}
