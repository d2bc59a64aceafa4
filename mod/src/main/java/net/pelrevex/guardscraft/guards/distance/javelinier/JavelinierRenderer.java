/*
 * Renders javeliniers through GuardRenderer, taking each one's texture from
 * JavelinierEntity.getJavelinierTypeName.
 */
package net.pelrevex.guardscraft.guards.distance.javelinier;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class JavelinierRenderer extends GuardRenderer<JavelinierEntity> {

    public JavelinierRenderer(EntityRendererManager manager) {
        super(manager, JavelinierEntity::getJavelinierTypeName);
    }
}
