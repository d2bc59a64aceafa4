// Stand-in for Minecraft's Vector3d (1.16): an immutable vector of three doubles with the usual arithmetic.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.BlockPos;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /**
     * copyCenteredHorizontally: the middle of the block's floor.
     */
    public static Vector3d func_237492_c_(BlockPos pos) {
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }

    /**
     * copyCentered: the middle of the block.
     */
    public static Vector3d func_237489_a_(BlockPos pos) {
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
    }

    /**
     * normalize: the zero vector stays zero.
     */
    public Vector3d func_72432_b() {
        // Full double square root here, unlike Minecraft, whose Vector3d goes through its float
        // sqrt, so lengths there carry float precision.
        double d = Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
        return d < 1.0E-4D ? field_186680_a : new Vector3d(this.field_72450_a / d, this.field_72448_b / d, this.field_72449_c / d);
    }

    public Vector3d func_178787_e(Vector3d vec) {
        return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vector3d func_186678_a(double factor) {
        return this.func_216372_d(factor, factor, factor);
    }

    public Vector3d func_216372_d(double x, double y, double z) {
        return new Vector3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
    }

    public double func_72433_c() {
        // Double precision here, unlike Minecraft's float-rounded length.
        return Math.sqrt(this.func_189985_c());
    }

    public double func_189985_c() {
        return this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3d)) {
            return false;
        }
        Vector3d v = (Vector3d) o;
        return Double.compare(v.field_72450_a, this.field_72450_a) == 0 && Double.compare(v.field_72448_b, this.field_72448_b) == 0
                && Double.compare(v.field_72449_c, this.field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so each hash here is 29791 (31 cubed) above Minecraft's,
        // which starts from the x hash; equal vectors still hash alike.
        return java.util.Objects.hash(this.field_72450_a, this.field_72448_b, this.field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}
