// Stand-in for Minecraft's Entity (1.16): position, motion, rotation, box, synced data, fire, NBT save and load.
// Construction registers the synced data (func_70088_a) as the game does. No physics: moving sets the position.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Keeps an entity's state in plain fields and one synced flag byte. Ticking only counts ticks and
 * burns fire down, and the NBT round trip covers just the keys that func_189511_e writes.
 */
public abstract class Entity {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();
    /** FLAGS: bit 0 burning, bit 1 sneaking. */
    protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);

    private final EntityType<?> type;
    private int entityId = NEXT_ENTITY_ID.incrementAndGet();
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i = MathHelper.func_188210_a(this.field_70146_Z);

    private Vector3d positionVec = Vector3d.field_186680_a;
    private BlockPos position = BlockPos.field_177992_a;
    private Vector3d motion = Vector3d.field_186680_a;
    private AxisAlignedBB boundingBox;
    private EntitySize size;
    private float eyeHeight;

    public double field_70137_T;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public boolean field_70145_X;
    public float field_70143_R;
    public int field_70173_aa;
    /** motionMultiplier: the slow-down a block (cobweb, caltrop …) set this tick. */
    public Vector3d field_213328_B = Vector3d.field_186680_a;
    private int fire = -1;
    private boolean invulnerable;
    @Nullable
    private ITextComponent customName;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.size = entityTypeIn.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        // Only the flag byte is registered here, whereas the game's constructor also registers
        // air, custom name, name visibility, silent, no-gravity and pose entries before
        // registerData.
        this.field_70180_af.func_187214_a(field_184240_ax, (byte) 0);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
        this.eyeHeight = this.func_213348_b(Pose.STANDING, this.size);
    }

    /**
     * registerData.
     */
    protected abstract void func_70088_a();

    /**
     * readAdditional.
     */
    protected abstract void func_70037_a(CompoundNBT compound);

    /**
     * writeAdditional.
     */
    protected abstract void func_213281_b(CompoundNBT compound);

    /**
     * notifyDataManagerChange.
     */
    public void func_184206_a(DataParameter<?> key) {
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_184221_a(UUID uniqueId) {
        this.field_96093_i = uniqueId;
    }

    // ---- ticking

    /**
     * tick.
     */
    public void func_70071_h_() {
        this.func_70030_z();
    }

    /**
     * baseTick: counts the tick, keeps the last position and burns the fire down.
     */
    public void func_70030_z() {
        this.field_70137_T = this.func_226278_cu_();
        this.field_70126_B = this.field_70177_z;
        ++this.field_70173_aa;
        // Fire only burns down here. The game also deals fire damage every 20 ticks while burning,
        // and in this tick it handles water, lava and portals as well.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (this.fire > 0) {
                --this.fire;
            }
            this.func_70052_a(0, this.fire > 0);
        }
    }

    /**
     * remove.
     */
    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /**
     * isAlive.
     */
    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    // ---- position, motion, rotation, size

    public double func_226277_ct_() {
        return this.positionVec.field_72450_a;
    }

    public double func_226278_cu_() {
        return this.positionVec.field_72448_b;
    }

    public double func_226281_cx_() {
        return this.positionVec.field_72449_c;
    }

    /**
     * getPosYEye.
     */
    public double func_226280_cw_() {
        return this.positionVec.field_72448_b + this.eyeHeight;
    }

    /**
     * getPosYHeight: the height at this fraction of the entity's height.
     */
    public double func_226283_e_(double scale) {
        return this.positionVec.field_72448_b + this.func_213302_cg() * scale;
    }

    public Vector3d func_213303_ch() {
        return this.positionVec;
    }

    public BlockPos func_233580_cy_() {
        return this.position;
    }

    /**
     * setRawPosition: moves the point only.
     */
    public final void func_226288_n_(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
        this.position = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    /**
     * setPosition: moves the point and the box with it.
     */
    public void func_70107_b(double x, double y, double z) {
        this.func_226288_n_(x, y, z);
        this.boundingBox = this.size.func_242285_a(x, y, z);
    }

    /**
     * moveForced.
     */
    public void func_225653_b_(double x, double y, double z) {
        this.func_70080_a(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    /**
     * moveForced.
     */
    public void func_233576_c_(Vector3d vec) {
        this.func_225653_b_(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /**
     * setLocationAndAngles.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.func_70107_b(x, y, z);
        this.field_70137_T = y;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.field_70126_B = yaw;
    }

    /**
     * move: no collision here, the entity goes the whole way.
     */
    public void func_213315_a(MoverType type, Vector3d pos) {
        this.func_70107_b(this.func_226277_ct_() + pos.field_72450_a, this.func_226278_cu_() + pos.field_72448_b, this.func_226281_cx_() + pos.field_72449_c);
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public float func_213311_cf() {
        return this.size.field_220315_a;
    }

    public float func_213302_cg() {
        return this.size.field_220316_b;
    }

    /**
     * getStandingEyeHeight.
     */
    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    /**
     * getYOffset.
     */
    public double func_70033_W() {
        return 0.0D;
    }

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    /**
     * addVelocity.
     */
    public void func_70024_g(double x, double y, double z) {
        this.func_213317_d(this.func_213322_ci().func_72441_c(x, y, z));
    }

    /**
     * setMotionMultiplier: kept in field_213328_B; a fall ends.
     */
    public void func_213295_a(BlockState state, Vector3d motionMultiplier) {
        this.field_70143_R = 0.0F;
        this.field_213328_B = motionMultiplier;
    }

    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    /**
     * getLookVec.
     */
    public Vector3d func_70040_Z() {
        float pitch = this.field_70125_A * ((float) Math.PI / 180F);
        float yaw = -this.field_70177_z * ((float) Math.PI / 180F);
        float cosYaw = MathHelper.func_76134_b(yaw);
        float sinYaw = MathHelper.func_76126_a(yaw);
        float cosPitch = MathHelper.func_76134_b(pitch);
        float sinPitch = MathHelper.func_76126_a(pitch);
        return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    /**
     * getDistance.
     */
    public float func_70032_d(Entity entity) {
        return MathHelper.func_76133_a(this.func_70068_e(entity));
    }

    /**
     * getDistanceSq.
     */
    public double func_70068_e(Entity entity) {
        return this.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.func_226277_ct_() - x;
        double dy = this.func_226278_cu_() - y;
        double dz = this.func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- flags and states

    protected boolean func_70083_f(int flag) {
        return (this.field_70180_af.func_187225_a(field_184240_ax) & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        byte b = this.field_70180_af.func_187225_a(field_184240_ax);
        this.field_70180_af.func_187227_b(field_184240_ax, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    /**
     * isSneaking.
     */
    public boolean func_225608_bj_() {
        return this.func_70083_f(1);
    }

    public void setSneaking(boolean sneaking) {
        this.func_70052_a(1, sneaking);
    }

    /**
     * setFire: burns for at least this many seconds.
     */
    public void func_70015_d(int seconds) {
        // The game shortens this time by a living entity's fire protection. The stub uses the full
        // seconds × 20, so 3 seconds always gives 60 ticks.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    /**
     * isBurning.
     */
    public boolean func_70027_ad() {
        // The game also returns false for a fire-immune entity; this stub has no such check.
        return this.fire > 0 || this.field_70170_p != null && this.field_70170_p.field_72995_K && this.func_70083_f(0);
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    /**
     * isInvulnerableTo: an invulnerable entity can still fall out of the world.
     */
    public boolean func_180431_b(DamageSource source) {
        // The game also lets damage from a creative-mode player through; here only the
        // out-of-world source does.
        return this.invulnerable && source != DamageSource.field_76380_i;
    }

    /**
     * attackEntityFrom: a plain entity takes no damage.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        return false;
    }

    /**
     * applyEnchantments: the attacker's thorns and arthropod hooks.
     */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
        if (target instanceof LivingEntity) {
            EnchantmentHelper.func_151384_a((LivingEntity) target, attacker);
        }
        EnchantmentHelper.func_151385_b(attacker, target);
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_70026_G() {
        return false;
    }

    /**
     * isEntityInsideOpaqueBlock: never, here.
     */
    public boolean func_70094_T() {
        return false;
    }

    /**
     * getBrightness: no light here.
     */
    public float func_70013_c() {
        return 0.0F;
    }

    /**
     * isOnSameTeam: no teams here.
     */
    public boolean func_184191_r(Entity entity) {
        return false;
    }

    @Nullable
    public MinecraftServer func_184102_h() {
        // Always null here, while the game returns its world's server.
        return null;
    }

    // ---- names, interaction, sound, messages

    public void func_200203_b(@Nullable ITextComponent name) {
        this.customName = name;
    }

    @Nullable
    public ITextComponent func_200201_e() {
        return this.customName;
    }

    /**
     * applyPlayerInteraction.
     */
    public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
        return ActionResultType.PASS;
    }

    /**
     * onCollideWithPlayer.
     */
    public void func_70100_b_(PlayerEntity player) {
    }

    /**
     * playSound: no sound here.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * entityDropItem: an item entity with the stack, just above this one (server side only).
     */
    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) {
            return null;
        }
        // The game gives the new item entity its default pickup delay before adding it to the
        // world; the stub adds it without one.
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + offsetY, this.func_226281_cx_(), stack);
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    public boolean func_145770_h(double x, double y, double z) {
        return true;
    }

    /**
     * createSpawnPacket: nothing is sent over a network here.
     */
    public IPacket<?> func_213297_N() {
        return null;
    }

    // ---- NBT

    /**
     * writeWithoutTypeId: position, motion, rotation, fall, fire, flags, UUID, name, then writeAdditional.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_218657_a("Pos", doubles(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()));
        Vector3d m = this.func_213322_ci();
        compound.func_218657_a("Motion", doubles(m.field_72450_a, m.field_72448_b, m.field_72449_c));
        ListNBT rotation = new ListNBT();
        rotation.add(new NumberNBT(5, this.field_70177_z));
        rotation.add(new NumberNBT(5, this.field_70125_A));
        compound.func_218657_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short) this.fire);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.func_110124_au());
        if (this.customName != null) {
            // Stored as plain text, unlike the game, which writes the name as JSON, so styles and
            // translations are lost in a save and load.
            compound.func_74778_a("CustomName", this.customName.getString());
        }
        this.func_213281_b(compound);
        return compound;
    }

    /**
     * read: what func_189511_e wrote, then readAdditional.
     */
    public void func_70020_e(CompoundNBT compound) {
        ListNBT pos = compound.func_150295_c("Pos", 6);
        ListNBT motion = compound.func_150295_c("Motion", 6);
        ListNBT rotation = compound.func_150295_c("Rotation", 5);
        if (motion.size() == 3) {
            // The game zeroes any motion component larger than 10 and rejects a non-finite
            // position; the stub takes the stored values as they are.
            this.func_213293_j(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
        }
        if (pos.size() == 3) {
            this.func_226288_n_(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
        if (rotation.size() == 2) {
            this.field_70177_z = rotation.func_150308_e(0);
            this.field_70125_A = rotation.func_150308_e(1);
        }
        this.field_70137_T = this.func_226278_cu_();
        this.field_70126_B = this.field_70177_z;
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        if (compound.func_150297_b("CustomName", 8)) {
            this.func_200203_b(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
        this.func_70037_a(compound);
    }

    private static ListNBT doubles(double... values) {
        ListNBT list = new ListNBT();
        for (double value : values) {
            list.add(new NumberNBT(6, value));
        }
        return list;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[id=" + this.entityId + ", x=" + this.func_226277_ct_() + ", y=" + this.func_226278_cu_() + ", z=" + this.func_226281_cx_() + "]";
    }
}
