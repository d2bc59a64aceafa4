/*
 * Armor item built from a material and an equipment slot. It passes a "guardscraft."-prefixed name
 * to func_77655_b, sets a separate registry name, and passes GuardsCraft.MOD_TAB to func_77637_a.
 */
package net.pelrevex.guardscraft.item;

import net.pelrevex.guardscraft.GuardsCraft;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemTutorialArmor extends ItemArmor {
  public ItemTutorialArmor(ItemArmor.ArmorMaterial material, EntityEquipmentSlot equipmentSlot, String unlocalizedName, String registryName) {
    // The second ItemArmor argument is fixed at 0 for every instance.
    super(material, 0, equipmentSlot);
    // The prefix is prepended to the given name, so "ruby_helmet" becomes
    // "guardscraft.ruby_helmet".
    this.func_77655_b("guardscraft." + unlocalizedName);
    this.setRegistryName(registryName);
    this.func_77637_a(GuardsCraft.MOD_TAB);
  }
}
