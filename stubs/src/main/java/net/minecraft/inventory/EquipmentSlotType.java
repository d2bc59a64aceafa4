// Stand-in for Minecraft's EquipmentSlotType (1.16): the two hands and four armor slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(Group.HAND, 0, 0, "mainhand"),
    OFFHAND(Group.HAND, 1, 5, "offhand"),
    FEET(Group.ARMOR, 0, 1, "feet"),
    LEGS(Group.ARMOR, 1, 2, "legs"),
    CHEST(Group.ARMOR, 2, 3, "chest"),
    HEAD(Group.ARMOR, 3, 4, "head");

    private final Group slotType;
    private final int index;

    /**
     * slotIndex and name are not kept, unlike the game's enum.
     */
    EquipmentSlotType(Group slotType, int index, int slotIndex, String name) {
        this.slotType = slotType;
        this.index = index;
    }

    public Group func_188453_a() {
        return this.slotType;
    }

    /**
     * getIndex: the index within its group.
     */
    public int func_188454_b() {
        return this.index;
    }

    public enum Group {
        HAND,
        ARMOR
    }
}
