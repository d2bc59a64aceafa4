/*
 * Wraps one first-name capability instance for a single entity. It answers capability queries for
 * FIRSTNAME_CAP only and routes saving and loading through that capability's registered storage.
 * Forge injects FIRSTNAME_CAP, so the capability must be registered before any provider is built.
 */
package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class MobProviderFirstName implements ICapabilitySerializable<NBTBase> {
  @CapabilityInject(IStatsMobFirstName.class)
  public static final Capability<IStatsMobFirstName> FIRSTNAME_CAP = null;
  private IStatsMobFirstName instance;

  public MobProviderFirstName() {
    // If the capability was never registered, FIRSTNAME_CAP is still null here and this throws
    // NullPointerException.
    this.instance = FIRSTNAME_CAP.getDefaultInstance();
  }

  @Override
  public boolean hasCapability(Capability<?> capability, EnumFacing enumFacing) {
    // Compares by identity; the side argument is ignored.
    return capability == FIRSTNAME_CAP;
  }

  @Override
  public <T> T getCapability(Capability<T> capability, EnumFacing enumFacing) {
    // Returns null for any other capability.
    return (T) (capability == FIRSTNAME_CAP ? FIRSTNAME_CAP.cast(this.instance) : null);
  }

  @Override
  public NBTBase serializeNBT() {
    // Passes a null side, so the result is whatever the registered storage writes for this
    // instance.
    return FIRSTNAME_CAP.getStorage().writeNBT(FIRSTNAME_CAP, this.instance, (EnumFacing) null);
  }

  @Override
  public void deserializeNBT(NBTBase nbtBase) {
    FIRSTNAME_CAP.getStorage().readNBT(FIRSTNAME_CAP, this.instance, (EnumFacing) null, nbtBase);
  }
}
