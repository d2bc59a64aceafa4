// Stand-in for Minecraft's ArrowEntity (1.16): the plain arrow; a pick-up gives an arrow item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

/**
 * A pick-up always gives a plain arrow in this stub; Minecraft's potion arrows give tipped arrows.
 */
public class ArrowEntity extends AbstractArrowEntity {
    public ArrowEntity(EntityType<? extends ArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ArrowEntity(World worldIn, LivingEntity shooter) {
        super(EntityType.field_200790_d, shooter, worldIn);
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.field_151032_g);
    }
}
