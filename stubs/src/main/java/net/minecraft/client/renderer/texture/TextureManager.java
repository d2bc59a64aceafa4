// Stand-in for Minecraft's TextureManager (1.16): binds textures; the stand-in draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * bindTexture.
     */
    public void func_110577_a(ResourceLocation texture) {
    }
}
