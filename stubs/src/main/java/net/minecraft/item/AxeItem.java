// Stand-in for Minecraft's AxeItem (1.16): an axe, a tool item.
package net.minecraft.item;

import com.google.common.collect.ImmutableSet;

public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, ImmutableSet.of(), properties);
    }
}
