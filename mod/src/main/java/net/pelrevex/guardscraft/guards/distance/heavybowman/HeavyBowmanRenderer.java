/*
 * Renders heavy bowmen through GuardRenderer, taking each one's texture from
 * HeavyBowmanEntity.getHeavyBowmanTypeName.
 */
package net.pelrevex.guardscraft.guards.distance.heavybowman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class HeavyBowmanRenderer extends GuardRenderer<HeavyBowmanEntity> {

    public HeavyBowmanRenderer(EntityRendererManager manager) {
        super(manager, HeavyBowmanEntity::getHeavyBowmanTypeName);
    }
}
