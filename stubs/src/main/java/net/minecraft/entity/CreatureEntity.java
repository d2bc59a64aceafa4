// Stand-in for Minecraft's CreatureEntity (1.16): a mob that walks about (the base of guards and monsters).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
