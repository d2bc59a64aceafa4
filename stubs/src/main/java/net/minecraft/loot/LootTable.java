// Stand-in for Minecraft's LootTable (1.16): pools rolled together into a list of stacks.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    LootTableManager manager;

    public LootTable() {
    }

    /** Forge's addition: one more pool at the end. */
    public void addPool(LootPool pool) {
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
