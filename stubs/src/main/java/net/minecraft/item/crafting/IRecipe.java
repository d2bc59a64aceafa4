// Stand-in for Minecraft's IRecipe (1.16): a recipe over an inventory's contents.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Minecraft's IRecipe has more members, such as getSerializer.
 */
public interface IRecipe<C extends IInventory> {
    /**
     * matches.
     */
    boolean func_77569_a(C inventory, World world);

    /**
     * getId.
     */
    ResourceLocation func_199560_c();

    /**
     * getType.
     */
    IRecipeType<?> func_222127_g();
}
