/*
 * Renders milicians through GuardRenderer, taking each one's texture from
 * MilicianEntity.getMilicianTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.milician;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class MilicianRenderer extends GuardRenderer<MilicianEntity> {

    public MilicianRenderer(EntityRendererManager manager) {
        super(manager, MilicianEntity::getMilicianTypeName);
    }
}
