// Stand-in for Forge's EntityJoinWorldEvent (1.16): posted when an entity is added to a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent {
    /**
     * world is ignored, unlike Forge, which returns it from getWorld.
     */
    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
    }
}
