/*
 * Renders halberdiers through GuardRenderer, taking each one's texture from
 * HalberdierEntity.getHalberdierTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.halberdier;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class HalberdierRenderer extends GuardRenderer<HalberdierEntity> {

    public HalberdierRenderer(EntityRendererManager manager) {
        super(manager, HalberdierEntity::getHalberdierTypeName);
    }
}
