package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemMallet extends SwordItem {
    public ItemMallet(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder.func_200917_a(1));
        setRegistryName("mallet");
    }

    /**
     * Replaces SwordItem's hit handling entirely and always reports the hit as handled.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // This halves the base value outright instead of adding a modifier. The change stays on the
        // target after the hit, and armor from equipment is left as it is.
        target.func_110148_a(Attributes.field_233826_i_).func_111128_a(target.func_110148_a(Attributes.field_233826_i_).func_111125_b() / 2);
        return true;
    }
}
