/*
 * Renders bowmen through GuardRenderer, taking each one's texture from
 * BowmanEntity.getBowmanTypeName.
 */
package net.pelrevex.guardscraft.guards.distance.bowman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class BowmanRenderer extends GuardRenderer<BowmanEntity> {

    public BowmanRenderer(EntityRendererManager manager) {
        super(manager, BowmanEntity::getBowmanTypeName);
    }
}
