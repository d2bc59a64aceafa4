// Stand-in for Minecraft's NumberNBT (1.16): a numeric tag; its type id (1 byte … 6 double) keeps the kind of number.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    private final byte id;
    private final Number data;

    public NumberNBT(int id, Number data) {
        this.id = (byte) id;
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return this.id;
    }

    @Override
    public NumberNBT func_74737_b() {
        return this;
    }

    /**
     * Truncates a float or double toward zero, unlike the game, which floors it (-1.5 gives -1,
     * not -2).
     */
    public int func_150287_d() {
        return this.data.intValue();
    }

    public short func_150289_e() {
        return this.data.shortValue();
    }

    public byte func_150290_f() {
        return this.data.byteValue();
    }

    public double func_150286_g() {
        return this.data.doubleValue();
    }

    public float func_150288_h() {
        return this.data.floatValue();
    }

    @Override
    public String func_150285_a_() {
        return String.valueOf(this.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberNBT && ((NumberNBT) other).id == this.id && ((NumberNBT) other).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
