// Stand-in for Minecraft's BipedRenderer (1.16): draws a two-legged mob with a biped model; the
// texture is the default player skin unless a subclass gives another.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

public class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
    private static final ResourceLocation DEFAULT_RES_LOC = new ResourceLocation("textures/entity/steve.png");

    public BipedRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return DEFAULT_RES_LOC;
    }
}
