// Stand-in for Minecraft's CooldownTracker (1.16): the items a player cannot use for a while, counted in ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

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
     * hasCooldown.
     */
    public boolean func_185141_a(Item item) {
        return this.cooldowns.containsKey(item);
    }
}
