/*
 * A seed item that passes its crop block and soil block straight to ItemSeeds.
 */
package net.pelrevex.guardscraft.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;

public class ItemCornSeed extends ItemSeeds {
  public ItemCornSeed(Block crops, Block soil) {
    super(crops, soil);
  }
}
