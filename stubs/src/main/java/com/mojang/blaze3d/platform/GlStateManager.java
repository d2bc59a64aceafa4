// Stand-in for Minecraft's GlStateManager (1.16): OpenGL state calls, plain: the stand-in draws nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    /**
     * color4f.
     */
    public static void func_227702_d_(float red, float green, float blue, float alpha) {
    }
}
