// Stand-in for Minecraft's Goal (1.16): one piece of mob AI that a GoalSelector starts, ticks and stops; its
// flags say which controls (move, look, jump, target) it takes exclusively.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /**
     * shouldExecute.
     */
    public abstract boolean func_75250_a();

    /**
     * shouldContinueExecuting.
     */
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    /**
     * isPreemptible: a goal of a lower priority number may take its flags.
     */
    public boolean func_220685_C_() {
        return true;
    }

    /**
     * startExecuting.
     */
    public void func_75249_e() {
    }

    /**
     * resetTask.
     */
    public void func_75251_c() {
    }

    /**
     * tick.
     */
    public void func_75246_d() {
    }

    /**
     * setMutexFlags.
     */
    public void func_220684_a(EnumSet<Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    /**
     * getMutexFlags.
     */
    public EnumSet<Flag> func_220683_h() {
        return this.flags;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
