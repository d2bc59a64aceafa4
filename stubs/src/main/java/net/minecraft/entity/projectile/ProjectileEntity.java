// Stand-in for Minecraft's ProjectileEntity (1.16): a thrown or shot entity with an owner. Shooting sets its
// motion; onImpact hands an entity hit to func_213868_a and a block hit to func_230299_a_ (which tells the block).
// Flight is plain: nothing ray-traces, a test or the game calls the impact hooks.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * setShooter.
     */
    public void func_212361_a(@Nullable Entity shooter) {
        this.owner = shooter;
        this.ownerUUID = shooter == null ? null : shooter.func_110124_au();
    }

    /**
     * getShooter: the shooter, or after a reload the player with its UUID when in this world.
     */
    @Nullable
    public Entity func_234616_v_() {
        // Only a player is found here; the game's ProjectileEntity looks up any entity with the
        // UUID on a server world.
        if (this.owner == null && this.ownerUUID != null && this.field_70170_p != null) {
            this.owner = this.field_70170_p.func_217371_b(this.ownerUUID);
        }
        return this.owner;
    }

    /**
     * shoot: sets the motion along (x, y, z) at the velocity, spread by the inaccuracy, and turns to face it.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d motion = new Vector3d(x, y, z).func_72432_b()
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy)
                .func_186678_a(velocity);
        this.func_213317_d(motion);
        float horizontal = MathHelper.func_76133_a(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
        this.field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (180D / Math.PI));
        // Only the previous yaw is set here; the game's shoot also sets the previous pitch to the
        // new pitch.
        this.field_70126_B = this.field_70177_z;
    }

    /**
     * func_234612_a_: shoots the way the shooter looks (pitch, yaw), adding the shooter's own motion.
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        float f = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        float f1 = -MathHelper.func_76126_a((pitch + roll) * ((float) Math.PI / 180F));
        float f2 = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        this.func_70186_c(f, f1, f2, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(shooterMotion.field_72450_a, shooter.func_233570_aj_() ? 0.0D : shooterMotion.field_72448_b,
                shooterMotion.field_72449_c));
    }

    /**
     * onImpact.
     */
    protected void func_70227_a(RayTraceResult result) {
        if (result instanceof EntityRayTraceResult) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (result instanceof BlockRayTraceResult) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    /**
     * onEntityHit.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
    }

    /**
     * onBlockHit: the block hears of the hit (onProjectileCollision).
     */
    protected void func_230299_a_(BlockRayTraceResult result) {
        BlockState state = this.field_70170_p.func_180495_p(result.func_216350_a());
        state.func_177230_c().func_220066_a(this.field_70170_p, state, result, this);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        if (this.ownerUUID != null) {
            compound.func_186854_a("Owner", this.ownerUUID);
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("Owner")) {
            this.ownerUUID = compound.func_186857_a("Owner");
            this.owner = null;
        }
    }
}
