// Stand-in for Minecraft's Container (1.16): a menu: its window id, type, slots and tracked values.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.NonNullList;

public abstract class Container {
    /**
     * inventoryItemStacks: the last known stack of each slot.
     */
    public final NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    /**
     * inventorySlots.
     */
    public final List<Slot> field_75151_b = new ArrayList<>();
    /**
     * windowId.
     */
    public final int field_75152_c;
    @Nullable
    private final ContainerType<?> containerType;
    private final List<IIntArray> trackedIntArrays = new ArrayList<>();

    protected Container(@Nullable ContainerType<?> type, int id) {
        this.containerType = type;
        this.field_75152_c = id;
    }

    /**
     * getType.
     */
    public ContainerType<?> func_216957_a() {
        if (this.containerType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.containerType;
    }

    /**
     * isWithinUsableDistance: the block at the container's position is still the given one and the
     * player is within 8 blocks of its centre.
     */
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.func_221485_a((world, pos) -> {
            if (!world.func_180495_p(pos).func_203425_a(block)) {
                return false;
            }
            return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
        }, true);
    }

    /**
     * addSlot: numbers the slot after the ones already added.
     */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slot);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    /**
     * trackIntArray.
     */
    protected void func_216961_a(IIntArray array) {
        this.trackedIntArrays.add(array);
    }

    /**
     * The tracked value at index, counting through the tracked arrays in order: what the game
     * sends the client as the menu's window property of that index (host internal).
     */
    public int getTrackedValue(int index) {
        for (IIntArray array : this.trackedIntArrays) {
            if (index < array.func_221478_a()) {
                return array.func_221476_a(index);
            }
            index -= array.func_221478_a();
        }
        throw new IndexOutOfBoundsException("No tracked value " + index);
    }

    /**
     * getSlot.
     */
    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    /**
     * getInventory: the stacks of all slots.
     */
    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : this.field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /**
     * canInteractWith.
     */
    public abstract boolean func_75145_c(PlayerEntity player);

    /**
     * transferStackInSlot (shift-click); moves nothing unless a menu says how.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * detectAndSendChanges: the stand-in has no connection to send them over; it records the
     * stacks.
     */
    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            this.field_75153_a.set(i, this.field_75151_b.get(i).func_75211_c().func_77946_l());
        }
    }

    /**
     * onContainerClosed.
     */
    public void func_75134_a(PlayerEntity player) {
    }

    /**
     * mergeItemStack: moves the stack into the slots from start (included) to end (excluded),
     * first onto equal stacks, then into empty slots; true when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                if (!target.func_190926_b() && ItemStack.func_179545_c(stack, target) && ItemStack.func_77970_a(stack, target)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int total = target.func_190916_E() + stack.func_190916_E();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        target.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (target.func_190916_E() < max) {
                        stack.func_190918_g(max - target.func_190916_E());
                        target.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = this.field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int max = slot.func_178170_b(stack);
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
