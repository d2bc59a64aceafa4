// Stand-in for Minecraft's NumberNBT (1.16): the base of the numeric tags.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    public abstract long func_150291_c();

    public abstract int func_150287_d();

    public abstract short func_150289_e();

    public abstract byte func_150290_f();

    public abstract double func_150286_g();

    public abstract float func_150288_h();

    public abstract Number func_209908_j();

    @Override
    public String func_150285_a_() {
        return String.valueOf(this.func_209908_j());
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == this.getClass() && ((NumberNBT) other).func_209908_j().equals(this.func_209908_j());
    }

    @Override
    public int hashCode() {
        return this.func_209908_j().hashCode();
    }
}
