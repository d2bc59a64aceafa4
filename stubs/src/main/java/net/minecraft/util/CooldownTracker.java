// Stand-in for Minecraft's CooldownTracker (1.16): the items a player cannot use for a while, counted in ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    /**
     * hasCooldown.
     */
    public boolean func_185141_a(Item item) {
        return this.func_185143_a(item, 0.0F) > 0.0F;
    }

    /**
     * getCooldown: the share of the cooldown still to run, from 1 down to 0.
     */
    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = this.cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float total = cooldown[1] - cooldown[0];
        float left = cooldown[1] - (this.ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /**
     * tick: counts a tick and drops the cooldowns that ran out.
     */
    public void func_185144_a() {
        ++this.ticks;
        this.cooldowns.values().removeIf(cooldown -> cooldown[1] <= this.ticks);
    }

    /**
     * setCooldown.
     */
    public void func_185145_a(Item item, int ticks) {
        this.cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
    }

    /**
     * removeCooldown.
     */
    public void func_185142_b(Item item) {
        this.cooldowns.remove(item);
    }
}
