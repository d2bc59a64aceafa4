// Stand-in for Minecraft's MoverType (1.16): what moves an entity.
package net.minecraft.entity;

public enum MoverType {
    /**
     * Only SELF here; Minecraft has five movers.
     */
    SELF
}
