/*
 * Registers two furnace recipes that turn ModItems.crown and Items.field_151074_bl into each
 * other, each smelt giving 10.0 experience.
 */
package net.pelrevex.guardscraft.recipes;

import net.pelrevex.guardscraft.item.ModItems;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModRecipes {
	
	public static void initSmelting() {
		GameRegistry.addSmelting(ModItems.crown, new ItemStack(Items.field_151074_bl), 10.0f);
		GameRegistry.addSmelting(Items.field_151074_bl, new ItemStack(ModItems.crown), 10.0f);
	}

}
