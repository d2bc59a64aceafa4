// Stand-in for Minecraft's Slot (1.16): one slot of an inventory, placed in a container.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    /**
     * inventory.
     */
    public final IInventory field_75224_c;

    /**
     * Positions are ignored here; Minecraft's Slot keeps x and y for drawing it.
     */
    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventory;
        this.slotIndex = index;
    }

    /**
     * getStack.
     */
    public ItemStack func_75211_c() {
        return this.field_75224_c.func_70301_a(this.slotIndex);
    }

    /**
     * putStack.
     */
    public void func_75215_d(ItemStack stack) {
        this.field_75224_c.func_70299_a(this.slotIndex, stack);
        this.func_75218_e();
    }

    /**
     * onSlotChanged.
     */
    public void func_75218_e() {
        this.field_75224_c.func_70296_d();
    }
}
