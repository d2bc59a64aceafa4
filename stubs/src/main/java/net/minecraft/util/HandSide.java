// Stand-in for Minecraft's HandSide (1.16): left or right hand side.
package net.minecraft.util;

public enum HandSide {
    LEFT,
    RIGHT;

    public HandSide func_188468_a() {
        return this == LEFT ? RIGHT : LEFT;
    }
}
