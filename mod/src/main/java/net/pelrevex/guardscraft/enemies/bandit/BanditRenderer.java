/*
 * Draws bandits through the biped renderer with a PlayerModel built from 1.0f and true, and 0.5f
 * passed to the superclass.
 */
package net.pelrevex.guardscraft.enemies.bandit;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class BanditRenderer extends BipedRenderer<BanditEntity, BipedModel<BanditEntity>> {
    /**
     * Resolved in the guardscraft namespace; func_110775_a returns this one location for every
     * bandit, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("guardscraft", "textures/entity/enemies/bandit/bandit.png");

    public BanditRenderer(EntityRendererManager manager) {

        super(manager, new PlayerModel(1.0f, true), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(BanditEntity entity) {
        return TEXTURE;
    }
}
