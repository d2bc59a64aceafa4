// Stand-in for Minecraft's TameableEntity (1.16): a creature a player can tame; nothing sets an owner here.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends CreatureEntity {
    @Nullable
    private UUID ownerId;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * getOwner: the owning player when it is in this world.
     */
    @Nullable
    public LivingEntity func_70902_q() {
        return this.ownerId == null ? null : this.field_70170_p.func_217371_b(this.ownerId);
    }
}
