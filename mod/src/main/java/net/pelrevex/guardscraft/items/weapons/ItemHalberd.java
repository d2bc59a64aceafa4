/*
 * A halberd is a sword-type item that takes the stats it is given and stacks to one, and each hit
 * pushes the target along the attacker's line of sight.
 */
package net.pelrevex.guardscraft.items.weapons;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemHalberd extends SwordItem {
    public ItemHalberd(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder.func_200917_a(1));
        setRegistryName("halberd");
    }

    /**
     * The look vector is normalized, so the push always has length 1.25 whatever the angle.
     * Looking straight along +Z adds (0, 0, 1.25) to the target's velocity, and looking upward
     * also lifts the target. Returning true without calling super replaces the inherited hit
     * handling.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Vector3d look = attacker.func_70040_Z().func_72432_b();
        double knockback = 1.25;
        target.func_70024_g(look.field_72450_a * knockback, look.field_72448_b * knockback, look.field_72449_c * knockback);
        return true;
    }
}
