// Stand-in for Minecraft's DifficultyInstance (1.16): the difficulty at a place; here the plain value of a fresh world (no time or chunk age).
package net.minecraft.world;

public class DifficultyInstance {
    private final float additionalDifficulty;

    public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        // Time, chunk age and moon are ignored; the game raises the value with them.
        this.additionalDifficulty = worldDifficulty.func_151525_a() * 0.75F;
    }

    /** The local difficulty scaled to 0..1: 0 up to 2, 1 from 4 on. */
    public float func_180168_b() {
        if (additionalDifficulty < 2.0F) {
            return 0.0F;
        }
        return additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
    }
}
