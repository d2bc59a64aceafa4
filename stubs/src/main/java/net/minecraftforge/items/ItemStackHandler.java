// Stand-in for Forge's ItemStackHandler (1.16): an IItemHandler over a fixed number of stacks, saved to NBT.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundNBT> {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        setSize(size);
    }

    public void setSize(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    /** Saves each filled slot under its index in "Items", and the slot count in "Size". */
    @Override
    public CompoundNBT serializeNBT() {
        // Items are saved as a compound keyed by slot index. Forge instead writes a list of stack
        // tags, each carrying a "Slot" byte, so saves from the two are not interchangeable.
        CompoundNBT items = new CompoundNBT();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) {
                items.func_218657_a(Integer.toString(i), stacks[i].func_77955_b(new CompoundNBT()));
            }
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", items);
        nbt.func_74768_a("Size", stacks.length);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        int size = nbt.func_74762_e("Size");
        setSize(size > 0 ? size : stacks.length);
        CompoundNBT items = nbt.func_74775_l("Items");
        for (int i = 0; i < stacks.length; i++) {
            String key = Integer.toString(i);
            if (items.func_150297_b(key, 10)) {
                stacks[i] = ItemStack.func_199557_a(items.func_74775_l(key));
            }
        }
        onLoad();
    }

    protected void onLoad() {
    }
}
