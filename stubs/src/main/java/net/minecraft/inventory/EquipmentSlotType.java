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
    private final int slotIndex;
    private final String name;

    EquipmentSlotType(Group slotType, int index, int slotIndex, String name) {
        this.slotType = slotType;
        this.index = index;
        this.slotIndex = slotIndex;
        this.name = name;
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

    /**
     * getSlotIndex: the index over all six slots.
     */
    public int func_188452_c() {
        return this.slotIndex;
    }

    public String func_188450_d() {
        return this.name;
    }

    public static EquipmentSlotType func_188451_a(String name) {
        for (EquipmentSlotType slot : values()) {
            if (slot.func_188450_d().equals(name)) {
                return slot;
            }
        }
        throw new IllegalArgumentException("Invalid slot '" + name + "'");
    }

    public static EquipmentSlotType func_220318_a(Group group, int index) {
        for (EquipmentSlotType slot : values()) {
            if (slot.func_188453_a() == group && slot.func_188454_b() == index) {
                return slot;
            }
        }
        throw new IllegalArgumentException("Invalid slot '" + group + "': " + index);
    }

    public enum Group {
        HAND,
        ARMOR
    }
}
