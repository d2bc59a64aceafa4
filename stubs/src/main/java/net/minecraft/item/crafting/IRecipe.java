// Stand-in for Minecraft's IRecipe (1.16): a recipe over an inventory's contents.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    /**
     * matches.
     */
    boolean func_77569_a(C inventory, World world);

    /**
     * getCraftingResult.
     */
    ItemStack func_77572_b(C inventory);

    /**
     * getRecipeOutput.
     */
    ItemStack func_77571_b();

    /**
     * getId.
     */
    ResourceLocation func_199560_c();

    /**
     * getType.
     */
    IRecipeType<?> func_222127_g();

    /**
     * getIngredients.
     */
    default NonNullList<Ingredient> func_192400_c() {
        return NonNullList.func_191196_a();
    }
}
