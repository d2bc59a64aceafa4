// Stand-in for Minecraft's IRecipeType (1.16): a kind of recipe; the stand-in knows smelting.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    /**
     * SMELTING.
     */
    IRecipeType<FurnaceRecipe> field_222150_b = register("smelting");

    /**
     * Unlike Minecraft, this stub adds nothing to a registry.
     */
    static <T extends IRecipe<?>> IRecipeType<T> register(final String key) {
        return new IRecipeType<T>() {
            @Override
            public String toString() {
                return key;
            }
        };
    }
}
