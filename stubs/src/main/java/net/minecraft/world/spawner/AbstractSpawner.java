// Stand-in for Minecraft's AbstractSpawner (1.16): a spawner's logic; keeps the entity type it spawns (spawning itself is left out).
package net.minecraft.world.spawner;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;

public abstract class AbstractSpawner {
    @Nullable
    private EntityType<?> entityType;

    public void func_200876_a(EntityType<?> type) {
        this.entityType = type;
    }

    /** The entity type last set (host internal, for reading the spawner back). */
    @Nullable
    public EntityType<?> getEntityType() {
        return entityType;
    }
}
