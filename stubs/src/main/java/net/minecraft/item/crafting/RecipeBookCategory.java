// Stand-in for Minecraft's RecipeBookCategory (1.16): which recipe book a menu shows.
package net.minecraft.item.crafting;

/**
 * Minecraft also has CRAFTING, BLAST_FURNACE and SMOKER.
 */
public enum RecipeBookCategory {
    FURNACE
}
