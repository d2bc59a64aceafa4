package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Wraps one last-name capability instance for a single entity. It reports only LASTNAME_CAP and
 * sends saving and loading through that capability's registered storage. LASTNAME_CAP is injected
 * by Forge, so registration must happen before this class is constructed.
 */
public class MobProviderLastName implements ICapabilitySerializable<NBTBase> {
  @CapabilityInject(IStatsMobLastName.class)
  public static final Capability<IStatsMobLastName> LASTNAME_CAP = null;
  private IStatsMobLastName instance;

  public MobProviderLastName() {
    // Throws NullPointerException if LASTNAME_CAP has not been injected yet.
    this.instance = LASTNAME_CAP.getDefaultInstance();
  }

  @Override
  public boolean hasCapability(Capability<?> capability, EnumFacing enumFacing) {
    // Identity check only; the side is ignored.
    return capability == LASTNAME_CAP;
  }

  @Override
  public <T> T getCapability(Capability<T> capability, EnumFacing enumFacing) {
    // Any other capability yields null.
    return (T) (capability == LASTNAME_CAP ? LASTNAME_CAP.cast(this.instance) : null);
  }

  @Override
  public NBTBase serializeNBT() {
    return LASTNAME_CAP.getStorage().writeNBT(LASTNAME_CAP, this.instance, (EnumFacing) null);
  }

  @Override
  public void deserializeNBT(NBTBase nbtBase) {
    // Loads the tag into the existing instance in place, using a null side.
    LASTNAME_CAP.getStorage().readNBT(LASTNAME_CAP, this.instance, (EnumFacing) null, nbtBase);
  }
}
