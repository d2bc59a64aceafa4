/*
 * Attaches three serializable capabilities (first name, last name and combat order) whenever Forge
 * raises AttachCapabilitiesEvent for an entity that is a MobBase; every other entity is skipped.
 * Each attachment gets a fresh provider, so each mob holds its own copy of the data.
 */
package net.pelrevex.guardscraft.stats;

import net.pelrevex.guardscraft.mobs.MobBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobCapabilityHandler {

  /**
   * Keys in the guardscraft namespace that identify each attachment and its saved data on the
   * entity; they must stay distinct from one another.
   */
  public static final ResourceLocation FIRSTNAME_CAP = new ResourceLocation("guardscraft", "firstName");
  public static final ResourceLocation LASTNAME_CAP = new ResourceLocation("guardscraft", "lastName");
  public static final ResourceLocation ORDERCOMBAT_CAP = new ResourceLocation("guardscraft", "orderCombat");

  /**
   * An instance of this class has to be registered on the Forge event bus for this non-static
   * handler to run.
   */
  @SubscribeEvent
  public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
    if (!(event.getObject() instanceof MobBase)) {
      return;
    } else {
        event.addCapability(FIRSTNAME_CAP, new MobProviderFirstName());
        event.addCapability(LASTNAME_CAP, new MobProviderLastName());
        event.addCapability(ORDERCOMBAT_CAP, new MobProviderOrderCombat());
    }
    return;
  }
}
