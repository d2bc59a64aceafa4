// Stand-in for Minecraft's LootTable (1.16): pools rolled together into a list of stacks.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    LootTableManager manager;

    public LootTable() {
    }

    /** Forge's addition: one more pool at the end; refused when it, or a pool of its name, is already here. */
    public void addPool(LootPool pool) {
        for (LootPool present : pools) {
            if (present == pool || Objects.equals(present.name, pool.name)) {
                throw new IllegalStateException("Loot table already holds a pool named " + pool.name);
            }
        }
        pools.add(pool);
    }

    /** Rolls every pool; tables named by entries come from the manager that loaded this one. */
    public List<ItemStack> generate(Random random) {
        LootTableManager source = manager != null ? manager : LootTableManager.fallback();
        List<ItemStack> out = new ArrayList<>();
        for (LootPool pool : pools) {
            pool.generate(random, source, out::add);
        }
        return out;
    }
}
