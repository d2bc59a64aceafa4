// Stand-in for Minecraft's IntNBT (1.16): a int tag.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private final int data;

    public IntNBT(int data) {
        this.data = data;
    }

    public static IntNBT func_229692_a_(int data) {
        return new IntNBT(data);
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public IntNBT func_74737_b() {
        return this;
    }

    @Override
    public long func_150291_c() {
        return (long) this.data;
    }

    @Override
    public int func_150287_d() {
        return (int) this.data;
    }

    @Override
    public short func_150289_e() {
        return (short) this.data;
    }

    @Override
    public byte func_150290_f() {
        return (byte) this.data;
    }

    @Override
    public double func_150286_g() {
        return (double) this.data;
    }

    @Override
    public float func_150288_h() {
        return (float) this.data;
    }

    @Override
    public Number func_209908_j() {
        return this.data;
    }

    @Override
    public String toString() {
        return this.data + "";
    }
}
