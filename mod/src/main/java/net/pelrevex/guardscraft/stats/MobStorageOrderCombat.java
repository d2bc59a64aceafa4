/*
 * Saves the combat-order state as an NBT int tag and reads it back from any numeric tag. Both
 * methods ignore the capability and side arguments.
 */
package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class MobStorageOrderCombat implements Capability.IStorage<IStatsMobOrderCombat> {

  public MobStorageOrderCombat() {
  }

  public NBTBase writeNBT(Capability<IStatsMobOrderCombat> capability, IStatsMobOrderCombat instance, EnumFacing side) {
    return new NBTTagInt(instance.getStateOrderCombat());
  }

  public void readNBT(Capability<IStatsMobOrderCombat> capability, IStatsMobOrderCombat instance, EnumFacing side, NBTBase nbt) {
    // Casting to NBTPrimitive rather than NBTTagInt accepts any numeric primitive tag, and the int
    // is taken through func_150287_d; a non-numeric tag throws ClassCastException.
    instance.setStateOrderCombat(((NBTPrimitive) nbt).func_150287_d());
  }

}
