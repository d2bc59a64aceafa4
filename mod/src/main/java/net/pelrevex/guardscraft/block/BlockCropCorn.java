/*
 * Defines a crop block that passes "crop_corn" both to func_149663_c and as its registry name.
 */
package net.pelrevex.guardscraft.block;

import net.minecraft.block.BlockCrops;

public class BlockCropCorn extends BlockCrops {
  public BlockCropCorn() {
    this.func_149663_c("crop_corn");
    this.setRegistryName("crop_corn");
  }
}
