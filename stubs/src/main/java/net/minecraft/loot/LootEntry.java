// Stand-in for Minecraft's LootEntry (1.16): one weighted choice of a loot pool.
package net.minecraft.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

/**
 * Weight only here: no quality or conditions, as Minecraft has.
 */
public abstract class LootEntry {
    protected final int weight;

    protected LootEntry(int weight) {
        this.weight = weight;
    }

    /** Gives this entry's stacks; tables named by the entry come from the manager. */
    abstract void generate(Random random, LootTableManager manager, Consumer<ItemStack> out);

    public abstract static class Builder<T extends Builder<T>> {
        protected int weight = 1;

        protected abstract LootEntry build();
    }
}
