/*
 * Renders axemen through GuardRenderer, taking each one's texture from
 * AxemanEntity.getAxemanTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.axeman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class AxemanRenderer extends GuardRenderer<AxemanEntity> {

    public AxemanRenderer(EntityRendererManager manager) {
        super(manager, AxemanEntity::getAxemanTypeName);
    }
}
