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
        // The game also gives the slot its slotNumber; this stub keeps no number on the slot.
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
     * canInteractWith.
     */
    public abstract boolean func_75145_c(PlayerEntity player);
}
