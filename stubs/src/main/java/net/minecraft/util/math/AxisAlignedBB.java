// Stand-in for Minecraft's AxisAlignedBB (1.16): an immutable box of doubles with grow, expand and intersect.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** The unit cube of the block at pos. */
    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    /** The unit box whose lower corner is the given point. */
    public static AxisAlignedBB func_241549_a_(Vector3d corner) {
        return new AxisAlignedBB(corner.field_72450_a, corner.field_72448_b, corner.field_72449_c,
                corner.field_72450_a + 1.0D, corner.field_72448_b + 1.0D, corner.field_72449_c + 1.0D);
    }

    /** Grows each side by the given amount on both ends of its axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z,
                field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return func_72314_b(value, value, value);
    }

    /** Stretches the box on one end of each axis only: the maximum for a positive amount, the minimum for a negative one. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
        double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
        if (x < 0.0D) minX += x; else maxX += x;
        if (y < 0.0D) minY += y; else maxY += y;
        if (z < 0.0D) minZ += z; else maxZ += z;
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** True when the open interiors overlap; boxes that only touch do not intersect. */
    public boolean func_72326_a(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
                && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
                && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    public double func_216364_b() {
        return field_72336_d - field_72340_a;
    }

    public double func_216360_c() {
        return field_72337_e - field_72338_b;
    }

    public double func_216362_d() {
        return field_72334_f - field_72339_c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AxisAlignedBB)) {
            return false;
        }
        AxisAlignedBB b = (AxisAlignedBB) o;
        return Double.compare(b.field_72340_a, field_72340_a) == 0 && Double.compare(b.field_72338_b, field_72338_b) == 0
                && Double.compare(b.field_72339_c, field_72339_c) == 0 && Double.compare(b.field_72336_d, field_72336_d) == 0
                && Double.compare(b.field_72337_e, field_72337_e) == 0 && Double.compare(b.field_72334_f, field_72334_f) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    @Override
    public String toString() {
        return "AABB[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + "] -> ["
                + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
