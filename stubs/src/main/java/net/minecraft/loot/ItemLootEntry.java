// Stand-in for Minecraft's ItemLootEntry (1.16): a loot entry that gives one stack of an item.
package net.minecraft.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLootEntry extends LootEntry {
    private final Item item;

    ItemLootEntry(Item item, int weight) {
        super(weight);
        this.item = item;
    }

    @Override
    void generate(Random random, LootTableManager manager, Consumer<ItemStack> out) {
        // Always one item; no loot functions apply in this stub.
        out.accept(new ItemStack(item));
    }
}
