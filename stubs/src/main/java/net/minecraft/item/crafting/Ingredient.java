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

    @Override
    public String toString() {
        return Arrays.toString(this.items);
    }
}
