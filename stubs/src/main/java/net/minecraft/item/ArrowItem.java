// Stand-in for Minecraft's ArrowItem (1.16): arrow ammunition, which makes the arrow entity shot.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * createArrow: an arrow shot by the shooter.
     */
    public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter) {
        // Ignores stack; the game copies its potion effects.
        return new ArrowEntity(world, shooter);
    }
}
