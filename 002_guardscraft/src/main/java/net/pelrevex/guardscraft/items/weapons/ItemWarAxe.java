package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.item.IItemTier;
import net.minecraft.item.SwordItem;

public class ItemWarAxe extends SwordItem {
    /**
     * The registry name is fixed to "waraxe" to match the holder in CustomItem.
     */
    public ItemWarAxe(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder.func_200917_a(1));
        setRegistryName("waraxe");
    }
}
