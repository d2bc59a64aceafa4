// Stand-in for Minecraft's ByteNBT (1.16): a byte tag.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private final byte data;

    public ByteNBT(byte data) {
        this.data = data;
    }

    public static ByteNBT func_229671_a_(byte data) {
        return new ByteNBT(data);
    }

    public static ByteNBT func_229672_a_(boolean value) {
        return new ByteNBT((byte) (value ? 1 : 0));
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public ByteNBT func_74737_b() {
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
        return this.data + "b";
    }
}
