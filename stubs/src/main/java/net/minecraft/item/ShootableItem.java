// Stand-in for Minecraft's ShootableItem (1.16): a weapon that shoots ammunition.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public abstract class ShootableItem extends Item {
    /**
     * ARROWS: ammunition that is an arrow item.
     */
    public static final Predicate<ItemStack> field_220007_a = stack -> stack.func_77973_b() instanceof ArrowItem;

    public ShootableItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * getAmmoPredicate: what it shoots when held in the other hand.
     */
    public Predicate<ItemStack> func_220006_d() {
        return this.func_220004_b();
    }

    /**
     * getInventoryAmmoPredicate: what it shoots from the inventory.
     */
    public abstract Predicate<ItemStack> func_220004_b();

    /**
     * getHeldAmmo: the ammunition in the entity's off hand, else main hand, else EMPTY.
     */
    public static ItemStack func_220005_a(LivingEntity living, Predicate<ItemStack> isAmmo) {
        if (isAmmo.test(living.func_184586_b(Hand.OFF_HAND))) {
            return living.func_184586_b(Hand.OFF_HAND);
        }
        return isAmmo.test(living.func_184586_b(Hand.MAIN_HAND)) ? living.func_184586_b(Hand.MAIN_HAND) : ItemStack.field_190927_a;
    }
}
