// Stand-in for Minecraft's ToolItem (1.16): a tier tool, fast on its blocks, with attack modifiers
// like a weapon's; a hit costs two uses.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ToolItem extends TieredItem {
    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
        super(tier, properties);
    }
}
