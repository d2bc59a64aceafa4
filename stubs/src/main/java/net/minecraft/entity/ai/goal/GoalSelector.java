// Stand-in for Minecraft's GoalSelector (1.16): a mob's goals by priority. Each tick it stops the running goals
// that should not continue, starts the others that should execute when their flags are free or held by a goal of
// a higher priority number (which is stopped), then ticks the running goals.
package net.minecraft.entity.ai.goal;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private static final PrioritizedGoal DUMMY = new PrioritizedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean func_75250_a() {
            return false;
        }
    });

    private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
    /** goals: every added goal, in the order added. */
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

    /**
     * addGoal: the same goal is held once.
     */
    public void func_75776_a(int priority, Goal goal) {
        this.field_220892_d.add(new PrioritizedGoal(priority, goal));
    }

    /**
     * removeGoal: stops the goal if it runs, then drops it.
     */
    public void func_85156_a(Goal goal) {
        for (PrioritizedGoal prioritized : this.field_220892_d) {
            if (prioritized.func_220772_j() == goal && prioritized.func_220773_g()) {
                prioritized.func_75251_c();
            }
        }
        this.field_220892_d.removeIf(prioritized -> prioritized.func_220772_j() == goal);
        this.flagGoals.values().removeIf(prioritized -> prioritized.func_220772_j() == goal);
    }

    /**
     * Minecraft also stops, and never starts, goals with a disabled flag; this stub has no
     * disabled flags.
     */
    public void func_75774_a() {
        for (PrioritizedGoal goal : this.field_220892_d.toArray(new PrioritizedGoal[0])) {
            if (goal.func_220773_g() && !goal.func_75253_b()) {
                goal.func_75251_c();
            }
        }
        Iterator<Map.Entry<Goal.Flag, PrioritizedGoal>> flags = this.flagGoals.entrySet().iterator();
        while (flags.hasNext()) {
            if (!flags.next().getValue().func_220773_g()) {
                flags.remove();
            }
        }
        for (PrioritizedGoal goal : this.field_220892_d.toArray(new PrioritizedGoal[0])) {
            if (goal.func_220773_g() || !this.field_220892_d.contains(goal)) {
                continue;
            }
            boolean free = true;
            for (Goal.Flag flag : goal.func_220683_h()) {
                if (!this.flagGoals.getOrDefault(flag, DUMMY).func_220771_a(goal)) {
                    free = false;
                    break;
                }
            }
            if (free && goal.func_75250_a()) {
                for (Goal.Flag flag : goal.func_220683_h()) {
                    PrioritizedGoal holder = this.flagGoals.getOrDefault(flag, DUMMY);
                    holder.func_75251_c();
                    this.flagGoals.put(flag, goal);
                }
                goal.func_75249_e();
            }
        }
        for (PrioritizedGoal goal : this.field_220892_d.toArray(new PrioritizedGoal[0])) {
            if (goal.func_220773_g()) {
                goal.func_75246_d();
            }
        }
    }
}
