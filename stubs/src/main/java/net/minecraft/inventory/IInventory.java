// Stand-in for Minecraft's IInventory (1.16): a fixed number of item slots. An implementation
// answers the size and gets, takes from and sets its slots; the rest has defaults built on those.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
    /**
     * getSizeInventory.
     */
    int func_70302_i_();

    /**
     * getStackInSlot.
     */
    ItemStack func_70301_a(int index);

    /**
     * decrStackSize: takes up to count items out of the slot.
     */
    ItemStack func_70298_a(int index, int count);

    /**
     * setInventorySlotContents.
     */
    void func_70299_a(int index, ItemStack stack);

    /**
     * isEmpty.
     */
    default boolean func_191420_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if (!this.func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    /**
     * removeStackFromSlot.
     */
    default ItemStack func_70304_b(int index) {
        ItemStack stack = this.func_70301_a(index);
        this.func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    /**
     * getInventoryStackLimit.
     */
    default int func_70297_j_() {
        return 64;
    }

    /**
     * markDirty.
     */
    default void func_70296_d() {
    }

    /**
     * isUsableByPlayer.
     */
    default boolean func_70300_a(PlayerEntity player) {
        // Always true in this stub; in the game each inventory must decide.
        return true;
    }

    /**
     * clear.
     */
    default void func_174888_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            this.func_70299_a(i, ItemStack.field_190927_a);
        }
    }
}
