// Stand-in for Minecraft's AbstractGui (1.16): the drawing helpers of screens and widgets, plain:
// the stand-in draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    /**
     * blit: draws part of the bound texture.
     */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
    }
}
