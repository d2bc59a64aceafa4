// Stand-in for Minecraft's RecipeManager (1.16): the recipes by type. The stand-in holds two plain
// vanilla smelting recipes: iron ore to an iron ingot and sand to glass, 200 ticks each.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeManager {
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    /**
     * Two fixed recipes; Minecraft loads its recipes from data packs.
     */
    public RecipeManager() {
        this.add(new FurnaceRecipe(new ResourceLocation("iron_ingot_from_smelting_iron_ore"), "iron_ingot", Ingredient.func_199804_a(Items.field_221582_j), new ItemStack(Items.field_151042_j), 0.7F, 200));
        this.add(new FurnaceRecipe(new ResourceLocation("glass"), "", Ingredient.func_199804_a(Items.field_221548_A), new ItemStack(Items.field_221650_am), 0.1F, 200));
    }

    private void add(IRecipe<?> recipe) {
        this.recipes.put(recipe.func_199560_c(), recipe);
    }

    /**
     * getRecipe: the first recipe of the type that matches the inventory.
     */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (IRecipe<?> recipe : this.recipes.values()) {
            if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inventory, world)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
