// Stand-in for Minecraft's StringNBT (1.16): a text tag.
package net.minecraft.nbt;

import java.util.Objects;

public class StringNBT implements INBT {
    private final String data;

    public StringNBT(String data) {
        this.data = Objects.requireNonNull(data, "Null string not allowed");
    }

    public static StringNBT func_229705_a_(String data) {
        return new StringNBT(data);
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public StringNBT func_74737_b() {
        return this;
    }

    @Override
    public String func_150285_a_() {
        return this.data;
    }

    @Override
    public String toString() {
        // Always double quotes here; the game picks single quotes when the text holds only double
        // ones.
        return "\"" + this.data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringNBT && ((StringNBT) other).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
}
