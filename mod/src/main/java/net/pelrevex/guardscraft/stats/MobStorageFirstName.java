/*
 * Saves a first name as an NBT string tag and restores it by casting the incoming tag back to
 * NBTTagString. It is used through a capability provider, which passes a null side that both
 * methods ignore.
 */
package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class MobStorageFirstName implements Capability.IStorage<IStatsMobFirstName> {
  public MobStorageFirstName() {
  }

  public NBTBase writeNBT(Capability<IStatsMobFirstName> capability, IStatsMobFirstName instance, EnumFacing side) {
    return new NBTTagString(instance.getFirstName());
  }

  public void readNBT(Capability<IStatsMobFirstName> capability, IStatsMobFirstName instance, EnumFacing side, NBTBase nbt) {
    // The cast throws ClassCastException if the saved tag is not a string tag; the stored text is
    // read with func_150285_a_.
    instance.setFirstName(((NBTTagString)nbt).func_150285_a_());
  }
}
