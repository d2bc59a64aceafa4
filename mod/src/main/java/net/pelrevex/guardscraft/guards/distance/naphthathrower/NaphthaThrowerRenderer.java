/*
 * Renders naphtha throwers through GuardRenderer, taking each one's texture from
 * NaphthaThrowerEntity.getNaphthaThrowerTypeName.
 */
package net.pelrevex.guardscraft.guards.distance.naphthathrower;

import net.pelrevex.guardscraft.guards.GuardRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class NaphthaThrowerRenderer extends GuardRenderer<NaphthaThrowerEntity> {

    public NaphthaThrowerRenderer(EntityRendererManager manager) {
        super(manager, NaphthaThrowerEntity::getNaphthaThrowerTypeName);
    }
}
