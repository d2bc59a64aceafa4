/*
 * Renders every guard type with the same biped player model and a 0.5 shadow, choosing each
 * entity's texture through the function its subclass passes in.
 */
package net.pelrevex.guardscraft.guards;

import java.util.function.Function;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a guard like BanditRenderer draws a bandit, with the texture of the guard's variant.
 */
public class GuardRenderer<T extends AbstractGuardEntity> extends BipedRenderer<T, BipedModel<T>> {
    private final Function<T, ResourceLocation> texture;

    public GuardRenderer(EntityRendererManager manager, Function<T, ResourceLocation> texture) {
        super(manager, new PlayerModel<>(1.0F, true), 0.5F);
        this.texture = texture;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // Called for each entity as it is drawn, so a guard's texture follows its current variant.
        return this.texture.apply(entity);
    }
}
