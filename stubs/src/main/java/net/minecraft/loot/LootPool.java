// Stand-in for Minecraft's LootPool (1.16): rolls a number of times, each roll picking one entry by weight; Forge names it.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class LootPool {
    private final List<LootEntry> entries;
    /**
     * A fixed count in this stub; Minecraft rolls a random range and adds bonus rolls from luck.
     */
    private final int rolls;
    /** Forge's pool name: read from a table's file; none for a pool built in code without one. */
    @Nullable
    final String name;

    LootPool(List<LootEntry> entries, int rolls, @Nullable String name) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        this.rolls = rolls;
        this.name = name;
    }

    /** builder */
    public static Builder func_216096_a() {
        return new Builder();
    }

    void generate(Random random, LootTableManager manager, Consumer<ItemStack> out) {
        int total = 0;
        for (LootEntry entry : entries) {
            total += Math.max(entry.weight, 0);
        }
        if (total <= 0) {
            return;
        }
        for (int roll = 0; roll < rolls; roll++) {
            int pick = random.nextInt(total);
            for (LootEntry entry : entries) {
                pick -= Math.max(entry.weight, 0);
                if (pick < 0) {
                    entry.generate(random, manager, out);
                    break;
                }
            }
        }
    }

    public static class Builder {
        private final List<LootEntry> entries = new ArrayList<>();
        private int rolls = 1;

        /** addEntry */
        public Builder func_216045_a(LootEntry.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        /** build */
        public LootPool func_216044_b() {
            return new LootPool(entries, rolls, null);
        }
    }
}
