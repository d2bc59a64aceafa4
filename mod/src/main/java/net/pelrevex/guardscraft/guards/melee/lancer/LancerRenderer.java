/*
 * Renders lancers through GuardRenderer, taking each one's texture from
 * LancerEntity.getLancerTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.lancer;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class LancerRenderer extends GuardRenderer<LancerEntity> {

    public LancerRenderer(EntityRendererManager manager) {
        super(manager, LancerEntity::getLancerTypeName);
    }
}
