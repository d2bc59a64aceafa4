/*
 * A lance is a sword-type item that stacks to one, named "lance" so it fills the LANCE holder; the
 * caller supplies its stats.
 */
package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.item.IItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemLance extends SwordItem {
    public ItemLance(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder.func_200917_a(1));
        setRegistryName("lance");
    }
}
