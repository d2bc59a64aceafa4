// Stand-in for Minecraft's LivingRenderer (1.16): draws a living entity with its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        // The game's LivingRenderer keeps the model and shadow size; here both are dropped.
        super(renderManager);
    }
}
