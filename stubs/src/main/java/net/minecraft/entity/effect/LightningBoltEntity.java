// Stand-in for Minecraft's LightningBoltEntity (1.16): a lightning strike; plain here.
package net.minecraft.entity.effect;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * func_204809_d drops its caster here; Minecraft's bolt keeps it.
 */
public class LightningBoltEntity extends Entity {
    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * setCaster.
     */
    public void func_204809_d(@Nullable ServerPlayerEntity caster) {
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }
}
