// Stand-in for Minecraft's PathType (1.16): the kind of movement a path check asks about.
package net.minecraft.pathfinding;

public enum PathType {
}
