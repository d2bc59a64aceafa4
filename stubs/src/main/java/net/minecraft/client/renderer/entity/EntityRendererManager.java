// Stand-in for Minecraft's EntityRendererManager (1.16): what the renderers share, plain: the
// stand-in draws nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
    public EntityRendererManager() {
    }
}
