// Stand-in for Minecraft's VoxelShapes (1.16): makes the empty shape, the full cube and single boxes.
package net.minecraft.util.math.shapes;

import java.util.Collections;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    private VoxelShapes() {
    }

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }

    /** A box in block units; a box with no volume gives the empty shape. */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape func_197881_a(AxisAlignedBB box) {
        if (box.func_216364_b() <= 0 || box.func_216360_c() <= 0 || box.func_216362_d() <= 0) {
            return EMPTY;
        }
        return new VoxelShape(Collections.singletonList(box));
    }
}
