package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;

public class ItemWarAxe extends AxeItem {
    /**
     * The registry name is fixed to "waraxe" to match the holder in CustomItem.
     */
    public ItemWarAxe(IItemTier tier, float attackDamageIn, float attackSpeedIn, Properties builder) {
        // Stack size is forced to 1 on the given builder, whatever the caller set.
        super(tier, attackDamageIn, attackSpeedIn, builder.func_200917_a(1));
        setRegistryName("waraxe");
    }
}
