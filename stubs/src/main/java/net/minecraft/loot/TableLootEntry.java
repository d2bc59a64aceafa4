// Stand-in for Minecraft's TableLootEntry (1.16): a loot entry that rolls another loot table.
package net.minecraft.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TableLootEntry extends LootEntry {
    private final ResourceLocation table;

    TableLootEntry(ResourceLocation table, int weight) {
        super(weight);
        this.table = table;
    }

    /** builder */
    public static LootEntry.Builder<?> func_216171_a(ResourceLocation table) {
        return new Builder(table);
    }

    @Override
    void generate(Random random, LootTableManager manager, Consumer<ItemStack> out) {
        // Unlike the game, no loot context is passed here, so nothing stops a table from rolling
        // itself.
        manager.func_186521_a(table).generate(random).forEach(out);
    }

    private static final class Builder extends LootEntry.Builder<Builder> {
        private final ResourceLocation table;

        Builder(ResourceLocation table) {
            this.table = table;
        }

        @Override
        protected LootEntry build() {
            return new TableLootEntry(table, weight);
        }
    }
}
