/*
 * Adds to the inherited guard AI a goal that picks the nearest MonsterEntity which also implements
 * IMob.
 */
package net.pelrevex.guardscraft.guards.melee;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public abstract class AbstractMeleeGuardEntity extends AbstractGuardEntity {
    protected AbstractMeleeGuardEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void applyEntityAI() {
        super.applyEntityAI();
        // Runs after super, so this goal comes on top of whatever the parent registers; 5, false,
        // false are the target chance, sight-check and nearby-only arguments of
        // NearestAttackableTargetGoal.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<MonsterEntity>(this, MonsterEntity.class, 5, false, false, (target) -> target instanceof IMob));
    }
}
