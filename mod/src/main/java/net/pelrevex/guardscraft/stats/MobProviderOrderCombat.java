package net.pelrevex.guardscraft.stats;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Wraps one combat-order capability instance for a single entity. It reports only ORDERCOMBAT_CAP
 * and delegates saving and loading to that capability's registered storage. ORDERCOMBAT_CAP is
 * injected by Forge, so the capability must be registered before a provider is created.
 */
public class MobProviderOrderCombat implements ICapabilitySerializable<NBTBase> {
  @CapabilityInject(IStatsMobOrderCombat.class)
  public static final Capability<IStatsMobOrderCombat> ORDERCOMBAT_CAP = null;
  private IStatsMobOrderCombat instance;

  public MobProviderOrderCombat() {
    // Dereferences ORDERCOMBAT_CAP, so this throws NullPointerException if the capability was
    // never registered.
    this.instance = ORDERCOMBAT_CAP.getDefaultInstance();
  }

  @Override
  public boolean hasCapability(Capability<?> capability, EnumFacing enumFacing) {
    // Identity comparison; the side argument plays no part.
    return capability == ORDERCOMBAT_CAP;
  }

  @Override
  public <T> T getCapability(Capability<T> capability, EnumFacing enumFacing) {
    // Returns null for every capability other than ORDERCOMBAT_CAP.
    return (T) (capability == ORDERCOMBAT_CAP ? ORDERCOMBAT_CAP.cast(this.instance) : null);
  }

  @Override
  public NBTBase serializeNBT() {
    return ORDERCOMBAT_CAP.getStorage().writeNBT(ORDERCOMBAT_CAP, this.instance, (EnumFacing) null);
  }

  @Override
  public void deserializeNBT(NBTBase nbtBase) {
    // Loads the tag into the existing instance in place, passing a null side.
    ORDERCOMBAT_CAP.getStorage().readNBT(ORDERCOMBAT_CAP, this.instance, (EnumFacing) null, nbtBase);
  }
}
