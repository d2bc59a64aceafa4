// Stand-in for Minecraft's IntArray (1.16): an IIntArray over a plain int array.
package net.minecraft.util;

public class IntArray implements IIntArray {
    private final int[] values;

    public IntArray(int size) {
        this.values = new int[size];
    }

    @Override
    public int func_221476_a(int index) {
        return this.values[index];
    }

    @Override
    public void func_221477_a(int index, int value) {
        this.values[index] = value;
    }

    @Override
    public int func_221478_a() {
        return this.values.length;
    }
}
