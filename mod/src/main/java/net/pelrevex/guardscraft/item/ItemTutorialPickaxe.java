/*
 * Pickaxe item built from a material alone. It passes a "guardscraft."-prefixed name to
 * func_77655_b, sets a registry name, and passes GuardsCraft.MOD_TAB to func_77637_a.
 */
package net.pelrevex.guardscraft.item;

import net.pelrevex.guardscraft.GuardsCraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemTutorialPickaxe extends ItemPickaxe {
  public ItemTutorialPickaxe(Item.ToolMaterial material, String unlocalizedName, String registryName) {
    super(material);
    this.func_77655_b("guardscraft." + unlocalizedName);
    this.setRegistryName(registryName);
    this.func_77637_a(GuardsCraft.MOD_TAB);
  }
}
