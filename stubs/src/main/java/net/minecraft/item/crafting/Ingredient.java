// Stand-in for Minecraft's Ingredient (1.16): the items a recipe slot accepts.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    /**
     * EMPTY: accepts nothing but the empty stack.
     */
    public static final Ingredient field_193370_a = new Ingredient(new Item[0]);
    private final Item[] items;

    private Ingredient(Item[] items) {
        this.items = items;
    }

    /**
     * fromItems.
     */
    public static Ingredient func_199804_a(Item... items) {
        return items.length == 0 ? field_193370_a : new Ingredient(items.clone());
    }

    /**
     * fromStacks.
     */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        return func_199804_a(Arrays.stream(stacks).map(ItemStack::func_77973_b).toArray(Item[]::new));
    }

    /**
     * getMatchingStacks.
     */
    public ItemStack[] func_193365_a() {
        return Arrays.stream(this.items).map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.items.length == 0) {
            return stack.func_190926_b();
        }
        for (Item item : this.items) {
            if (stack.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * hasNoMatchingItems.
     */
    public boolean func_203189_d() {
        return this.items.length == 0;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.items);
    }
}
