// Stand-in for Minecraft's PlayerInventory (1.16): a player's 36 main slots (0-8 the hotbar), 4 armor slots
// (36-39) and the off hand (40); adding a stack fills matching stacks first, then empty slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
    /** mainInventory. */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    /** armorInventory. */
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    /** offHandInventory. */
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    /** currentItem: the selected hotbar slot. */
    public int field_70461_c;
    /** player. */
    public final PlayerEntity field_70458_d;
    private int timesChanged;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    /**
     * getCurrentItem.
     */
    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * isHotbar.
     */
    public static boolean func_184435_e(int index) {
        return index >= 0 && index < 9;
    }

    /**
     * getName.
     */
    public ITextComponent func_200200_C_() {
        return new TranslationTextComponent("container.inventory");
    }

    /**
     * getDisplayName.
     */
    public ITextComponent func_145748_c_() {
        return this.func_200200_C_();
    }

    private boolean canMergeStacks(ItemStack stack1, ItemStack stack2) {
        return !stack1.func_190926_b() && this.stackEqualExact(stack1, stack2) && stack1.func_77985_e()
                && stack1.func_190916_E() < stack1.func_77976_d() && stack1.func_190916_E() < this.func_70297_j_();
    }

    private boolean stackEqualExact(ItemStack stack1, ItemStack stack2) {
        return stack1.func_77973_b() == stack2.func_77973_b() && ItemStack.func_77970_a(stack1, stack2);
    }

    /**
     * getFirstEmptyStack: the first empty main slot, or -1.
     */
    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * getSlotFor: the main slot holding a stack like this one, or -1.
     */
    public int func_184429_b(ItemStack stack) {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (!this.field_70462_a.get(i).func_190926_b() && this.stackEqualExact(stack, this.field_70462_a.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * storeItemStack: the slot whose stack this one can join (selected slot, off hand, then main), or -1.
     */
    public int func_70432_d(ItemStack stack) {
        if (this.canMergeStacks(this.func_70301_a(this.field_70461_c), stack)) {
            return this.field_70461_c;
        } else if (this.canMergeStacks(this.func_70301_a(40), stack)) {
            return 40;
        }
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.canMergeStacks(this.field_70462_a.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private int storePartialItemStack(ItemStack stack) {
        int slot = this.func_70432_d(stack);
        if (slot == -1) {
            slot = this.func_70447_i();
        }
        return slot == -1 ? stack.func_190916_E() : this.addResource(slot, stack);
    }

    private int addResource(int slot, ItemStack stack) {
        int count = stack.func_190916_E();
        ItemStack target = this.func_70301_a(slot);
        if (target.func_190926_b()) {
            target = stack.func_77946_l();
            target.func_190920_e(0);
            this.func_70299_a(slot, target);
        }
        int moved = Math.min(count, Math.min(target.func_77976_d(), this.func_70297_j_()) - target.func_190916_E());
        if (moved <= 0) {
            return count;
        }
        // Minecraft also sets the pop-up animation on the grown stack here; this stub does not.
        target.func_190917_f(moved);
        return count - moved;
    }

    /**
     * addItemStackToInventory: stores what it can of the stack (which shrinks by that much); true when something
     * was stored.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        if (stack.func_77951_h()) {
            int slot = this.func_70447_i();
            if (slot >= 0) {
                this.field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            } else if (this.field_70458_d.field_71075_bZ.field_75098_d) {
                stack.func_190920_e(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.func_190916_E();
            stack.func_190920_e(this.storePartialItemStack(stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        if (stack.func_190916_E() == before && this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    /**
     * placeItemBackInInventory: on the server, stores what it can of the stack and the player drops the rest.
     */
    public void func_191975_a(World world, ItemStack stack) {
        if (!world.field_72995_K) {
            // Minecraft fills slot by slot here, splitting off at most one stack's room at a time
            // and sending each filled slot to the player's client; this stub makes a single add
            // call and sends nothing.
            this.func_70441_a(stack);
            this.field_70458_d.func_70099_a(stack, 0.0F);
        }
    }

    /**
     * hasItemStack: some slot holds the same item.
     */
    public boolean func_70431_c(ItemStack stack) {
        for (List<ItemStack> list : this.allInventories) {
            for (ItemStack held : list) {
                if (!held.func_190926_b() && held.func_77969_a(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * deleteStack: empties the slot holding this very stack.
     */
    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    private static int indexIn(List<NonNullList<ItemStack>> lists, int index) {
        for (NonNullList<ItemStack> list : lists) {
            if (index < list.size()) {
                return index;
            }
            index -= list.size();
        }
        return -1;
    }

    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    public ItemStack func_70301_a(int index) {
        // A negative index gives the empty stack here; Minecraft's loop picks the main list for it
        // and the get then throws.
        NonNullList<ItemStack> list = index < 0 ? null : this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(indexIn(this.allInventories, index));
    }

    /**
     * decrStackSize: takes up to count items out of the slot.
     */
    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = index < 0 ? null : this.listFor(index);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        int i = indexIn(this.allInventories, index);
        ItemStack taken = ItemStackHelper.func_188382_a(list, i, count);
        // A slot the take empties is set to the shared empty stack here; Minecraft leaves the
        // shrunk stack in the slot.
        if (list.get(i).func_190926_b()) {
            list.set(i, ItemStack.field_190927_a);
        }
        return taken;
    }

    public void func_70299_a(int index, ItemStack stack) {
        // A negative index is ignored here, while in Minecraft it reaches the main list and the
        // set throws.
        NonNullList<ItemStack> list = index < 0 ? null : this.listFor(index);
        if (list != null) {
            list.set(indexIn(this.allInventories, index), stack);
        }
    }

    public void func_70296_d() {
        ++this.timesChanged;
    }

    public boolean func_70300_a(PlayerEntity player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    public void func_174888_l() {
        for (List<ItemStack> list : this.allInventories) {
            list.clear();
        }
    }
}
