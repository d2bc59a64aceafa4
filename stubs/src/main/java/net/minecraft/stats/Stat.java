// Stand-in for Minecraft's Stat (1.16): one statistic, a value of a stat type.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> func_197921_a() {
        return this.type;
    }

    public T func_197920_b() {
        return this.value;
    }

    @Override
    public String toString() {
        return "Stat{type=" + this.type + ", value=" + this.value + "}";
    }
}
