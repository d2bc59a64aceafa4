// Stand-in for Forge's INBTSerializable (1.16): an object that saves itself to and loads itself from NBT.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
