// Stand-in for Minecraft's Pose (1.16): an entity's body pose.
package net.minecraft.entity;

public enum Pose {
    /**
     * Only STANDING here; Minecraft has more poses.
     */
    STANDING
}
