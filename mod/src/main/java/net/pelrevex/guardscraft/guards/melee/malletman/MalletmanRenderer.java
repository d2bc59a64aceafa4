/*
 * Renders malletmen through GuardRenderer, taking each one's texture from
 * MalletmanEntity.getMalletmanTypeName.
 */
package net.pelrevex.guardscraft.guards.melee.malletman;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class MalletmanRenderer extends GuardRenderer<MalletmanEntity> {

    public MalletmanRenderer(EntityRendererManager manager) {
        super(manager, MalletmanEntity::getMalletmanTypeName);
    }
}
