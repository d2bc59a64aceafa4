// Stand-in for Minecraft's EntitySize (1.16): an entity's width and height.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    /**
     * func_242285_a: the box of this size standing at the point (centred on x and z).
     */
    public AxisAlignedBB func_242285_a(double x, double y, double z) {
        float half = this.field_220315_a / 2.0F;
        return new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_220316_b, z + half);
    }

    /**
     * flexible.
     */
    public static EntitySize func_220395_b(float width, float height) {
        return new EntitySize(width, height, false);
    }

    @Override
    public String toString() {
        return "EntityDimensions w=" + this.field_220315_a + ", h=" + this.field_220316_b + ", fixed=" + this.field_220317_c;
    }
}
