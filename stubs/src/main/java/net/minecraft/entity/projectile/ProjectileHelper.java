// Stand-in for Minecraft's ProjectileHelper (1.16): which hand holds a weapon, and the arrow a shooter fires.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public final class ProjectileHelper {
    /**
     * getHandWith: the main hand when it holds the item, else the off hand.
     */
    public static Hand func_221274_a(LivingEntity living, Item item) {
        return living.func_184614_ca().func_77973_b() == item ? Hand.MAIN_HAND : Hand.OFF_HAND;
    }

    /**
     * fireArrow: a new arrow from the shooter, its damage set from the draw (distance factor); not yet added to the
     * world.
     */
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) {
        // Ignores arrowStack; the game lets its ArrowItem make the arrow.
        ArrowEntity arrow = new ArrowEntity(shooter.field_70170_p, shooter);
        arrow.func_190547_a(shooter, distanceFactor);
        return arrow;
    }
}
