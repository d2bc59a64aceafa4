// Stand-in for Forge's ForgeHooks (1.16): the furnace fuel look-up, answering for the fuels among the stand-in's own items.
package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class ForgeHooks {
    /**
     * Ticks the stack burns as furnace fuel; 0 for what is no fuel.
     */
    public static int getBurnTime(ItemStack stack) {
        // No fuel event is posted here, unlike Forge, so handlers cannot change the time.
        Item item = stack.func_77973_b();
        if (item == Items.field_151044_h || item == Items.field_196155_l) {
            return 1600;
        }
        return item == Items.field_151055_y ? 100 : 0;
    }
}
