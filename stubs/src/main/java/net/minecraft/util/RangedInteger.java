// Stand-in for Minecraft's RangedInteger (1.16): an inclusive int range with a random pick.
package net.minecraft.util;

import java.util.Random;

public class RangedInteger {
    private final int min;
    private final int max;

    public RangedInteger(int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("max must be >= min, got " + min + ".." + max);
        }
        this.min = min;
        this.max = max;
    }

    /**
     * A random value from min to max, both included.
     */
    public int func_233018_a_(Random random) {
        return this.min == this.max ? this.min : this.min + random.nextInt(this.max - this.min + 1);
    }

    @Override
    public String toString() {
        return "IntRange[" + this.min + "-" + this.max + "]";
    }
}
