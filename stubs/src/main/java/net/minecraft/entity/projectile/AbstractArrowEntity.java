// Stand-in for Minecraft's AbstractArrowEntity (1.16): an arrow-like projectile (arrows, the mod's javelin and
// naphtha): damage, critical flag, pick-up status, stuck in the ground. Flight is plain: each tick it moves by its
// motion (no gravity, no collision); an entity hit deals the arrow damage scaled by its speed.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    /** CRITICAL flags: bit 0 critical, bit 1 no clip. */
    private static final DataParameter<Byte> CRITICAL = EntityDataManager.func_187226_a(AbstractArrowEntity.class, DataSerializers.field_187191_a);

    /** inGround. */
    protected boolean field_70254_i;
    /** timeInGround. */
    protected int field_184552_b;
    /** pickupStatus. */
    public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
    /** arrowShake. */
    public int field_70249_b;
    private int ticksInGround;
    private double damage = 2.0D;
    private int knockbackStrength;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World worldIn) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    /**
     * From the shooter's eyes (a little lower); a player's arrow may be picked up.
     */
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World worldIn) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), worldIn);
        this.func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) {
            this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
        }
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(CRITICAL, (byte) 0);
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        super.func_70186_c(x, y, z, velocity, inaccuracy);
        this.ticksInGround = 0;
    }

    /**
     * tick: stuck in the ground it counts its time there (and may despawn); else it moves by its motion.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70249_b > 0) {
            --this.field_70249_b;
        }
        if (this.field_70254_i && !this.func_203047_q()) {
            if (!this.field_70170_p.field_72995_K) {
                this.func_225516_i_();
            }
            ++this.field_184552_b;
        } else {
            this.field_184552_b = 0;
            Vector3d motion = this.func_213322_ci();
            this.func_70107_b(this.func_226277_ct_() + motion.field_72450_a, this.func_226278_cu_() + motion.field_72448_b,
                    this.func_226281_cx_() + motion.field_72449_c);
        }
    }

    /**
     * tickDespawn: gone after 1200 ticks in the ground.
     */
    protected void func_225516_i_() {
        ++this.ticksInGround;
        if (this.ticksInGround >= 1200) {
            this.func_70106_y();
        }
    }

    /**
     * rayTraceEntities: no ray tracing here.
     */
    @Nullable
    protected EntityRayTraceResult func_213866_a(Vector3d startVec, Vector3d endVec) {
        return null;
    }

    /**
     * onEntityHit: damage = ceil(speed * damage) (more when critical), from the shooter (or the arrow); a burning
     * arrow sets the target on fire; a hit living entity gets func_184548_a and the arrow goes, a miss bounces.
     */
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        float speed = (float) this.func_213322_ci().func_72433_c();
        int amount = MathHelper.func_76143_f(MathHelper.func_151237_a(speed * this.damage, 0.0D, 2.147483647E9D));
        if (this.func_70241_g()) {
            amount = (int) Math.min((long) this.field_70146_Z.nextInt(amount / 2 + 2) + amount, 2147483647L);
        }
        Entity shooter = this.func_234616_v_();
        DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
        if (shooter instanceof LivingEntity) {
            ((LivingEntity) shooter).func_130011_c(target);
        }
        if (this.func_70027_ad() && target.func_200600_R() != EntityType.field_200803_q) {
            target.func_70015_d(5);
        }
        if (target.func_70097_a(source, (float) amount)) {
            if (target instanceof LivingEntity) {
                LivingEntity living = (LivingEntity) target;
                if (this.knockbackStrength > 0) {
                    Vector3d push = this.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D).func_72432_b().func_186678_a(this.knockbackStrength * 0.6D);
                    if (push.func_189985_c() > 0.0D) {
                        living.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
                    }
                }
                this.func_184548_a(living);
            }
            this.func_70106_y();
        } else {
            // A miss only bounces here; Minecraft's also restores the target's fire time and
            // removes a nearly still arrow, dropping its item when pickup is allowed.
            this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
            this.field_70177_z += 180.0F;
            this.field_70126_B += 180.0F;
        }
    }

    /**
     * onBlockHit: the block hears of it, then the arrow sticks in the ground.
     */
    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        // The arrow stops where it is; Minecraft's moves it to just short of the hit point.
        this.func_213317_d(Vector3d.field_186680_a);
        this.field_70254_i = true;
        this.field_70249_b = 7;
        this.func_70243_d(false);
    }

    /**
     * arrowHit: what a hit living entity also gets (nothing for a plain arrow).
     */
    protected void func_184548_a(LivingEntity living) {
    }

    /**
     * getHitEntitySound (no sound here).
     */
    protected SoundEvent func_213867_k() {
        return null;
    }

    /**
     * getArrowStack: the item a pick-up gives.
     */
    protected abstract ItemStack func_184550_j();

    /**
     * getWaterDrag.
     */
    protected float func_203044_p() {
        return 0.6F;
    }

    /**
     * onCollideWithPlayer: a stuck arrow that may be picked up goes into the player's inventory.
     */
    @Override
    public void func_70100_b_(PlayerEntity player) {
        if (!this.field_70170_p.field_72995_K && (this.field_70254_i || this.func_203047_q()) && this.field_70249_b <= 0) {
            boolean pickedUp = this.field_70251_a == PickupStatus.ALLOWED
                    || this.field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d
                    || this.func_203047_q() && this.func_234616_v_() == player;
            if (this.field_70251_a == PickupStatus.ALLOWED && !player.field_71071_by.func_70441_a(this.func_184550_j())) {
                pickedUp = false;
            }
            if (pickedUp) {
                this.func_70106_y();
            }
        }
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    /**
     * setIsCritical.
     */
    public void func_70243_d(boolean critical) {
        this.setArrowFlag(1, critical);
    }

    /**
     * getIsCritical.
     */
    public boolean func_70241_g() {
        return (this.field_70180_af.func_187225_a(CRITICAL) & 1) != 0;
    }

    /**
     * setNoClip.
     */
    public void func_203045_n(boolean noClip) {
        this.field_70145_X = noClip;
        this.setArrowFlag(2, noClip);
    }

    /**
     * getNoClip.
     */
    public boolean func_203047_q() {
        return this.field_70170_p != null && !this.field_70170_p.field_72995_K ? this.field_70145_X : (this.field_70180_af.func_187225_a(CRITICAL) & 2) != 0;
    }

    private void setArrowFlag(int mask, boolean set) {
        byte b = this.field_70180_af.func_187225_a(CRITICAL);
        this.field_70180_af.func_187227_b(CRITICAL, (byte) (set ? b | mask : b & ~mask));
    }

    /**
     * setEnchantmentEffectsFromEntity: damage from the draw (distance factor) and the world's difficulty.
     */
    public void func_190547_a(LivingEntity shooter, float distanceFactor) {
        // No random spread and no Power, Punch or Flame here, unlike Minecraft; a factor of 1.6
        // where the difficulty gives 2 yields 3.2 + 0.22 = 3.42.
        this.func_70239_b(distanceFactor * 2.0F + this.field_70170_p.func_175659_aa().func_151525_a() * 0.11F);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74777_a("life", (short) this.ticksInGround);
        compound.func_74774_a("shake", (byte) this.field_70249_b);
        compound.func_74757_a("inGround", this.field_70254_i);
        compound.func_74774_a("pickup", (byte) this.field_70251_a.ordinal());
        compound.func_74780_a("damage", this.damage);
        compound.func_74757_a("crit", this.func_70241_g());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.ticksInGround = compound.func_74765_d("life");
        this.field_70249_b = compound.func_74771_c("shake") & 255;
        this.field_70254_i = compound.func_74767_n("inGround");
        if (compound.func_150297_b("damage", 99)) {
            this.damage = compound.func_74769_h("damage");
        }
        // The older boolean "player" key is not read; Minecraft's maps it to ALLOWED or DISALLOWED
        // when "pickup" is absent.
        if (compound.func_150297_b("pickup", 99)) {
            this.field_70251_a = PickupStatus.func_188795_a(compound.func_74771_c("pickup"));
        }
        this.func_70243_d(compound.func_74767_n("crit"));
    }

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY;

        public static PickupStatus func_188795_a(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                ordinal = 0;
            }
            return values()[ordinal];
        }
    }
}
