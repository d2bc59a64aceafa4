// Stand-in for Minecraft's RayTraceResult (1.16): what a ray or projectile hit (the hit point is not kept).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected RayTraceResult(Vector3d hitVec) {
    }
}
