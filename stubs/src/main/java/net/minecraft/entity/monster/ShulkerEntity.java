// Stand-in for Minecraft's ShulkerEntity (1.16): a hostile mob (not a MonsterEntity); no AI of its own here.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's ShulkerEntity extends GolemEntity, not CreatureEntity directly.
 */
public class ShulkerEntity extends CreatureEntity implements IMob {
    public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
