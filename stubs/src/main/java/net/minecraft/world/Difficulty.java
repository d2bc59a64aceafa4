// Stand-in for Minecraft's Difficulty (1.16): the difficulty levels (normal and hard here) and their ids.
package net.minecraft.world;

public enum Difficulty {
    NORMAL(2),
    HARD(3);

    private final int id;

    Difficulty(int id) {
        this.id = id;
    }

    public int func_151525_a() {
        return id;
    }
}
