// Stand-in for Minecraft's PrioritizedGoal (1.16): a goal in a GoalSelector with its priority and running state.
// Two entries are equal when they hold the same goal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public class PrioritizedGoal extends Goal {
    private final Goal inner;
    private final int priority;
    private boolean isRunning;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    /**
     * isPreemptedBy: the other goal has a lower priority number and this one lets itself be preempted.
     */
    public boolean func_220771_a(PrioritizedGoal other) {
        return this.func_220685_C_() && other.func_220772_h() < this.func_220772_h();
    }

    @Override
    public boolean func_75250_a() {
        return this.inner.func_75250_a();
    }

    @Override
    public boolean func_75253_b() {
        return this.inner.func_75253_b();
    }

    @Override
    public boolean func_220685_C_() {
        return this.inner.func_220685_C_();
    }

    @Override
    public void func_75249_e() {
        if (!this.isRunning) {
            this.isRunning = true;
            this.inner.func_75249_e();
        }
    }

    @Override
    public void func_75251_c() {
        if (this.isRunning) {
            this.isRunning = false;
            this.inner.func_75251_c();
        }
    }

    @Override
    public void func_75246_d() {
        this.inner.func_75246_d();
    }

    @Override
    public EnumSet<Goal.Flag> func_220683_h() {
        return this.inner.func_220683_h();
    }

    /**
     * isRunning.
     */
    public boolean func_220773_g() {
        return this.isRunning;
    }

    /**
     * getPriority.
     */
    public int func_220772_h() {
        return this.priority;
    }

    /**
     * getGoal.
     */
    public Goal func_220772_j() {
        return this.inner;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PrioritizedGoal && this.inner.equals(((PrioritizedGoal) o).inner);
    }

    @Override
    public int hashCode() {
        return this.inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + this.priority + "] " + this.inner + (this.isRunning ? " (running)" : "");
    }
}
