// Stand-in for Minecraft's BlockPos (1.16): an immutable block position with offsets and box iteration.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;

public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177972_a(Direction facing) {
        return func_177967_a(facing, 1);
    }

    public BlockPos func_177967_a(Direction facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    public BlockPos func_177984_a() {
        return func_177981_b(1);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    public BlockPos func_177977_b() {
        return func_177979_c(1);
    }

    public BlockPos func_177979_c(int n) {
        return func_177982_a(0, -n, 0);
    }

    public BlockPos func_177976_e() {
        return func_177972_a(Direction.WEST);
    }

    public BlockPos func_177974_f() {
        return func_177972_a(Direction.EAST);
    }

    /**
     * Every position of the box between the two corners, both included, x fastest, then y, then z.
     * The positions handed out are separate objects, safe to keep.
     */
    public static Iterable<BlockPos> func_191531_b(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The whole box is built into a list up front, unlike Minecraft, which walks it lazily and
        // hands out one reused mutable position.
        List<BlockPos> positions = new ArrayList<>();
        for (int k = Math.min(z1, z2); k <= Math.max(z1, z2); k++) {
            for (int j = Math.min(y1, y2); j <= Math.max(y1, y2); j++) {
                for (int i = Math.min(x1, x2); i <= Math.max(x1, x2); i++) {
                    positions.add(new BlockPos(i, j, k));
                }
            }
        }
        return positions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockPos)) {
            return false;
        }
        BlockPos other = (BlockPos) o;
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
