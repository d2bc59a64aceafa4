// Stand-in for Minecraft's VoxelShape (1.16): a block's shape as a list of boxes in block units (0 to 1).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public boolean func_197766_b() {
        return boxes.isEmpty();
    }

    /** The smallest box holding the whole shape; an empty shape has none. */
    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        AxisAlignedBB bounds = boxes.get(0);
        for (AxisAlignedBB b : boxes) {
            bounds = new AxisAlignedBB(Math.min(bounds.field_72340_a, b.field_72340_a), Math.min(bounds.field_72338_b, b.field_72338_b),
                    Math.min(bounds.field_72339_c, b.field_72339_c), Math.max(bounds.field_72336_d, b.field_72336_d),
                    Math.max(bounds.field_72337_e, b.field_72337_e), Math.max(bounds.field_72334_f, b.field_72334_f));
        }
        return bounds;
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
