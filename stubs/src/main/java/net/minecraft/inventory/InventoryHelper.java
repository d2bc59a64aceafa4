// Stand-in for Minecraft's InventoryHelper (1.16): dropping an inventory's stacks into the world.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /**
     * dropInventoryItems: each filled slot becomes an item entity at the centre of the block.
     */
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                // The game scatters random-sized parts with random offsets.
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
            }
        }
    }
}
