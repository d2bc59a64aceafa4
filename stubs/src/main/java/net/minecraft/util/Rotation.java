// Stand-in for Minecraft's Rotation (1.16): quarter turns about the vertical axis applied to directions.
package net.minecraft.util;

public enum Rotation {
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    /** Vertical directions are left as they are. */
    public Direction func_185831_a(Direction facing) {
        if (facing.func_176740_k() == Direction.Axis.Y) {
            return facing;
        }
        switch (this) {
            case CLOCKWISE_90: return facing.func_176746_e();
            case CLOCKWISE_180: return facing.func_176734_d();
            case COUNTERCLOCKWISE_90: return facing.func_176735_f();
            default: return facing;
        }
    }
}
