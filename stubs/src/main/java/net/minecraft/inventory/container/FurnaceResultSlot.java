// Stand-in for Minecraft's FurnaceResultSlot (1.16): a furnace's output slot; nothing can be put in.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class FurnaceResultSlot extends Slot {
    private final PlayerEntity player;

    public FurnaceResultSlot(PlayerEntity player, IInventory inventory, int slotIndex, int xPosition, int yPosition) {
        super(inventory, slotIndex, xPosition, yPosition);
        this.player = player;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
