/*
 * Draws WeirdMobEntity through the biped renderer, using a PlayerModel built with 1.0F and true,
 * 0.5f as the shadow argument, and one texture in the guardscraft namespace.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class WeirdMobRenderer extends BipedRenderer<WeirdMobEntity, BipedModel<WeirdMobEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("guardscraft", "textures/entity/weirdmob.png");
    public WeirdMobRenderer(EntityRendererManager manager) {
        super(manager, new PlayerModel<>(1.0F, true), 0.5f);
    }

    @Override
    @Nullable
    public ResourceLocation func_110775_a(WeirdMobEntity entity) {
        return TEXTURE;
    }
}
