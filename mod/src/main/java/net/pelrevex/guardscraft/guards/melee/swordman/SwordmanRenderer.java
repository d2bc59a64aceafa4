/*
 * Renders swordmen through GuardRenderer, taking each one's texture from
 * SwordmanEntity.getSwordmanTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.swordman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class SwordmanRenderer extends GuardRenderer<SwordmanEntity> {

    public SwordmanRenderer(EntityRendererManager manager) {
        super(manager, SwordmanEntity::getSwordmanTypeName);
    }
}
