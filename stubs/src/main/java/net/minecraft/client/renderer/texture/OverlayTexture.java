// Stand-in for Minecraft's OverlayTexture (1.16): the hurt/white overlay; NO_OVERLAY is all the mod
// passes.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * NO_OVERLAY.
     */
    public static final int field_229196_a_ = 655360;
}
