// Stand-in for Minecraft's FurnaceResultSlot (1.16): a furnace's output slot; a plain Slot here.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;

public class FurnaceResultSlot extends Slot {
    public FurnaceResultSlot(PlayerEntity player, IInventory inventory, int slotIndex, int xPosition, int yPosition) {
        super(inventory, slotIndex, xPosition, yPosition);
    }
}
