/*
 * A SwordItem whose hit hook shoves the struck entity along the attacker's direction vector and
 * then returns true. Tier, damage, speed and properties go unchanged to SwordItem.
 */
package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemHalberd extends SwordItem {
    public ItemHalberd(Tier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    // Pushes the target away along the attacker's look direction
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Vec3 look = attacker.m_20154_().m_82541_();
        // The strength is fixed and does not depend on the tier or the damage passed to the
        // constructor.
        double knockback = 1.25D;
        // Each of the three components is multiplied by 1.25. For example, a direction of (0, 0,
        // 1) gives a push of (0, 0, 1.25).
        target.m_5997_(look.f_82479_ * knockback, look.f_82480_ * knockback, look.f_82481_ * knockback);

        return true;
    }
}
