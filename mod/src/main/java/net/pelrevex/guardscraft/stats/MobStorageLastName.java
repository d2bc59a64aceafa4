/*
 * Saves a last name as an NBT string tag and restores it by casting the incoming tag back to
 * NBTTagString. Both methods ignore the capability and side arguments.
 */
package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class MobStorageLastName implements Capability.IStorage<IStatsMobLastName> {
  public MobStorageLastName() {
  }

  public NBTBase writeNBT(Capability<IStatsMobLastName> capability, IStatsMobLastName instance, EnumFacing side) {
    return new NBTTagString(instance.getLastName());
  }

  public void readNBT(Capability<IStatsMobLastName> capability, IStatsMobLastName instance, EnumFacing side, NBTBase nbt) {
    // A tag of any other type makes the cast throw ClassCastException; the text is read with
    // func_150285_a_.
    instance.setLastName(((NBTTagString)nbt).func_150285_a_());
  }
}
