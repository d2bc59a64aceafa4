/*
 * Builds a named block on top of BlockBase, using Material.field_151576_e and passing the fixed
 * values 3.0 and 5.0 through func_149711_c and func_149752_b. setCreativeTab is narrowed to return
 * BlockOre so callers can chain calls.
 */
package net.pelrevex.guardscraft.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockOre extends BlockBase {
  public BlockOre(String name) {
    super(Material.field_151576_e, name);
    this.func_149711_c(3.0F);
    this.func_149752_b(5.0F);
  }

  public BlockOre setCreativeTab(CreativeTabs tab) {
    super.setCreativeTab(tab);
    return this;
  }

  /**
   * Routes func_149647_a through the narrowed setCreativeTab, so both calls return this same
   * block.
   */
  public Block func_149647_a(CreativeTabs tabs) {
    return this.setCreativeTab(tabs);
  }
}
