// Stand-in for Minecraft's Direction (1.16): the six faces of a block, with axes, offsets and horizontal turns.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.function.Predicate;

public enum Direction {
    DOWN(Axis.Y, AxisDirection.NEGATIVE, -1, 0, -1, 0),
    UP(Axis.Y, AxisDirection.POSITIVE, -1, 0, 1, 0),
    NORTH(Axis.Z, AxisDirection.NEGATIVE, 2, 0, 0, -1),
    SOUTH(Axis.Z, AxisDirection.POSITIVE, 0, 0, 0, 1),
    WEST(Axis.X, AxisDirection.NEGATIVE, 1, -1, 0, 0),
    EAST(Axis.X, AxisDirection.POSITIVE, 3, 1, 0, 0);

    private final Axis axis;
    private final int xOffset;
    private final int yOffset;
    private final int zOffset;

    /**
     * The constructor drops axisDirection and horizontalIndex, which the game's enum keeps and
     * returns through its getters for axis direction and horizontal index.
     */
    Direction(Axis axis, AxisDirection axisDirection, int horizontalIndex, int x, int y, int z) {
        this.axis = axis;
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** Turns clockwise seen from above: north, east, south, west. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public Direction func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public int func_82601_c() {
        return xOffset;
    }

    public int func_96559_d() {
        return yOffset;
    }

    public int func_82599_e() {
        return zOffset;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }

    public enum Axis implements Predicate<Direction> {
        X, Y, Z;

        @Override
        public boolean test(Direction direction) {
            return direction != null && direction.func_176740_k() == this;
        }
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        /**
         * The offset is ignored here, whereas the game's enum stores it and returns it as the axis
         * direction's offset.
         */
        AxisDirection(int offset) {
        }
    }

    public enum Plane implements Predicate<Direction>, Iterable<Direction> {
        /**
         * Only the horizontal plane exists here; the game's Plane also has a vertical one.
         */
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] facings;

        Plane(Direction... facings) {
            this.facings = facings;
        }

        @Override
        public boolean test(Direction direction) {
            return direction != null && Arrays.asList(facings).contains(direction);
        }

        @Override
        public Iterator<Direction> iterator() {
            return Arrays.asList(facings).iterator();
        }
    }
}
