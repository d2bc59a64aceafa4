/*
 * Abstract base for melee guards that adds nothing to AbstractGuardEntity beyond a constructor
 * narrowing the entity type to its subclasses.
 */
package net.pelrevex.guardscraft.guards.melee;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMeleeGuardEntity extends AbstractGuardEntity {

    protected AbstractMeleeGuardEntity(EntityType<? extends AbstractMeleeGuardEntity> type, Level worldIn) {
        super(type, worldIn);
    }
}
