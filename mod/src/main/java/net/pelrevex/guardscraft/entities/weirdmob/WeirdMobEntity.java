/*
 * Defines a mob type that only passes its type and world to MonsterEntity, adding no behaviour of
 * its own.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class WeirdMobEntity extends MonsterEntity {

    public WeirdMobEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
