package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemMallet extends SwordItem {
    public ItemMallet(Tier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    // Halves the target's base armor on every hit
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Base is set to half the current base armor, e.g. 20 becomes 10, then 5; repeated hits
        // keep shrinking it toward 0 and it is never restored here.
        target.m_21051_(Attributes.f_22284_).m_22100_(target.m_21051_(Attributes.f_22284_).m_22115_() / 2);

        // Returns true without calling super, so no durability damage is applied here.
        return true;
    }
}
