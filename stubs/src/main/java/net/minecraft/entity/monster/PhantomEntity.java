// Stand-in for Minecraft's PhantomEntity (1.16): a hostile flying mob (not a MonsterEntity); no AI of its own here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Minecraft's PhantomEntity extends FlyingEntity, not MobEntity directly.
 */
public class PhantomEntity extends MobEntity implements IMob {
    public PhantomEntity(EntityType<? extends PhantomEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
