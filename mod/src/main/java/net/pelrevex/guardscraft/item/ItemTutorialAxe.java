/*
 * Axe item built from a material with either chosen or default damage and speed values. It applies
 * the "guardscraft." name prefix, a registry name and GuardsCraft.MOD_TAB, in the same way as the
 * armor and pickaxe items.
 */
package net.pelrevex.guardscraft.item;

import net.pelrevex.guardscraft.GuardsCraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemTutorialAxe extends ItemAxe {
  public ItemTutorialAxe(Item.ToolMaterial material, float damage, float speed, String unlocalizedName, String registryName) {
    super(material, damage, speed);
    // For example, "ruby_axe" is passed on as "guardscraft.ruby_axe".
    this.func_77655_b("guardscraft." + unlocalizedName);
    this.setRegistryName(registryName);
    this.func_77637_a(GuardsCraft.MOD_TAB);
  }

  /**
   * Shorter form that delegates with 8.0F damage and -3.1F speed.
   */
  public ItemTutorialAxe(Item.ToolMaterial material, String unlocalizedName, String registryName) {
    this(material, 8.0F, -3.1F, unlocalizedName, registryName);
  }
}
