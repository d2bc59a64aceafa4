// Stand-in for Minecraft's SpawnReason (1.16): why an entity is spawned.
package net.minecraft.entity;

public enum SpawnReason {
    /**
     * Only two of Minecraft's spawn reasons.
     */
    MOB_SUMMONED,
    SPAWN_EGG
}
