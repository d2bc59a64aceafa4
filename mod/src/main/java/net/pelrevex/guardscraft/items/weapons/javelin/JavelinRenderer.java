package net.pelrevex.guardscraft.items.weapons.javelin;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Gives the thrown javelin its texture; there is no javelin model to draw.
 */
public class JavelinRenderer extends EntityRenderer<JavelinEntity> {
    /**
     * Resolves under the mod's assets, at assets/guardscraft/textures/entity/javelin.png.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("guardscraft", "textures/entity/javelin.png");

    public JavelinRenderer(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public ResourceLocation func_110775_a(JavelinEntity entity) {
        // Every javelin uses the same texture; the entity's state is not consulted.
        return TEXTURE;
    }
}
