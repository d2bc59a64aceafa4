/*
 * Renders crossbowmen through GuardRenderer, taking each one's texture from
 * CrossbowmanEntity.getCrossbowmanTypeName.
 */
package net.pelrevex.guardscraft.guards.distance.crossbowman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class CrossbowmanRenderer extends GuardRenderer<CrossbowmanEntity> {

    public CrossbowmanRenderer(EntityRendererManager manager) {
        super(manager, CrossbowmanEntity::getCrossbowmanTypeName);
    }
}
