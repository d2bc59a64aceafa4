// Stand-in for Minecraft's INBT (1.16): one value of a saved-data tree. The stand-in keeps the
// tree in memory only; its toString is the text form.
package net.minecraft.nbt;

public interface INBT {
    /**
     * getId: the tag type, as the game numbers them (1 byte ... 10 compound, 11 int array).
     */
    byte func_74732_a();

    /**
     * copy.
     */
    INBT func_74737_b();

    /**
     * getString: the value as plain text.
     */
    default String func_150285_a_() {
        return this.toString();
    }
}
