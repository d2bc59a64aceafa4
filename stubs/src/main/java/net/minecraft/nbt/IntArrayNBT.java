// Stand-in for Minecraft's IntArrayNBT (1.16): an int array tag (UUIDs are kept as four ints).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Not a list here, unlike the game's, which acts as a list of int tags.
 */
public class IntArrayNBT implements INBT {
    private final int[] data;

    public IntArrayNBT(int[] data) {
        this.data = data;
    }

    public int[] func_150302_c() {
        return this.data;
    }

    @Override
    public byte func_74732_a() {
        return 11;
    }

    @Override
    public IntArrayNBT func_74737_b() {
        return new IntArrayNBT(this.data.clone());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[I;");
        for (int i = 0; i < this.data.length; ++i) {
            builder.append(i == 0 ? "" : ",").append(this.data[i]);
        }
        return builder.append(']').toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) other).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
