// Stand-in for Minecraft's MobEntity (1.16): a living entity with AI. Construction registers its goals
// (func_184651_r) on the server as the game does; each server tick runs the target and goal selectors. Holds the
// attack target, hand and armor items, and the melee hit (attack damage, knockback, enchantments).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Adds AI to the living entity. The selectors, controllers, navigator and senses are built before
 * func_184651_r runs, so goals registered there can use them. Each server AI tick bumps
 * field_70708_bq, which a hit resets to 0, and then runs senses, target goals, goals, navigation,
 * movement and look, in that order. Hand and armor stacks sit in two lists indexed by slot and
 * chosen by slot group; setting one on the server refreshes the equipment modifiers at once.
 */
public abstract class MobEntity extends LivingEntity {
    /** AI_FLAGS: bit 2 aggressive (the only one set here). */
    private static final DataParameter<Byte> AI_FLAGS = EntityDataManager.func_187226_a(MobEntity.class, DataSerializers.field_187191_a);

    /** goalSelector. */
    public final GoalSelector field_70714_bg;
    /** targetSelector. */
    public final GoalSelector field_70715_bh;
    protected LookController field_70749_g;
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    private final EntitySenses senses;
    @Nullable
    private LivingEntity attackTarget;
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private boolean canPickUpLoot;
    private boolean persistenceRequired;

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        this.senses = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(AI_FLAGS, (byte) 0);
    }

    /**
     * registerGoals.
     */
    protected void func_184651_r() {
    }

    /**
     * func_233666_p_: the attributes of every mob: the living ones, follow range 16 and attack knockback.
     */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    /**
     * createNavigator.
     */
    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    public LookController func_70671_ap() {
        return this.field_70749_g;
    }

    public MovementController func_70605_aq() {
        return this.field_70765_h;
    }

    public EntitySenses func_70635_at() {
        return this.senses;
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.attackTarget = target;
    }

    /**
     * setAggroed.
     */
    public void func_213395_q(boolean aggressive) {
        byte b = this.field_70180_af.func_187225_a(AI_FLAGS);
        this.field_70180_af.func_187227_b(AI_FLAGS, (byte) (aggressive ? b | 4 : b & -5));
    }

    /**
     * faceEntity: turns straight to the entity.
     */
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
        // This stub sets yaw and pitch outright, ignoring both limits; Minecraft turns by at most
        // maxYawIncrease and maxPitchIncrease per call.
        double dx = entity.func_226277_ct_() - this.func_226277_ct_();
        double dz = entity.func_226281_cx_() - this.func_226281_cx_();
        double dy = (entity instanceof LivingEntity ? entity.func_226280_cw_() : entity.func_226283_e_(0.5D)) - this.func_226280_cw_();
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        this.field_70177_z = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        this.field_70125_A = (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
    }

    @Override
    protected void func_70619_bc() {
        ++this.field_70708_bq;
        this.senses.func_75523_a();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
    }

    /**
     * attackEntityAsMob: hits with the attack damage (plus the weapon's enchantment bonus), knocks back by the
     * attack knockback, sets on fire for fire aspect.
     */
    @Override
    public boolean func_70652_k(Entity entity) {
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        float knockback = (float) this.func_233637_b_(Attributes.field_233824_g_);
        if (entity instanceof LivingEntity) {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity) entity).func_70668_bt());
            knockback += (float) EnchantmentHelper.func_77501_a(this);
        }
        int fire = EnchantmentHelper.func_90036_a(this);
        if (fire > 0) {
            entity.func_70015_d(fire * 4);
        }
        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(this.field_70177_z * ((float) Math.PI / 180F)),
                        -MathHelper.func_76134_b(this.field_70177_z * ((float) Math.PI / 180F)));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }
            this.func_174815_a(this, entity);
            this.func_130011_c(entity);
        }
        return hit;
    }

    // ---- spawning

    /**
     * onInitialSpawn.
     */
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
            @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Returns the data unchanged in this stub; Minecraft's version also adds a random spawn
        // bonus to follow range and may make the mob left-handed.
        return spawnDataIn;
    }

    /**
     * setEquipmentBasedOnDifficulty: no random armor here.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    /**
     * setEnchantmentBasedOnDifficulty: no random enchantments here.
     */
    protected void func_180483_b(DifficultyInstance difficulty) {
    }

    public void func_98053_h(boolean canPickup) {
        this.canPickUpLoot = canPickup;
    }

    /**
     * enablePersistence.
     */
    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    /**
     * canDespawn.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    /**
     * func_230280_a_: whether the mob can shoot this weapon.
     */
    public boolean func_230280_a_(ShootableItem item) {
        return false;
    }

    // ---- equipment

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot.func_188453_a() == EquipmentSlotType.Group.HAND
                ? this.inventoryHands.get(slot.func_188454_b())
                : this.inventoryArmor.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot.func_188453_a() == EquipmentSlotType.Group.HAND) {
            this.inventoryHands.set(slot.func_188454_b(), stack);
        } else {
            this.inventoryArmor.set(slot.func_188454_b(), stack);
        }
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
    }

    // ---- NBT

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
        compound.func_218657_a("ArmorItems", writeStacks(this.inventoryArmor));
        compound.func_218657_a("HandItems", writeStacks(this.inventoryHands));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
        readStacks(compound.func_150295_c("ArmorItems", 10), this.inventoryArmor);
        readStacks(compound.func_150295_c("HandItems", 10), this.inventoryHands);
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
    }

    private static ListNBT writeStacks(NonNullList<ItemStack> stacks) {
        ListNBT list = new ListNBT();
        for (ItemStack stack : stacks) {
            CompoundNBT tag = new CompoundNBT();
            if (!stack.func_190926_b()) {
                stack.func_77955_b(tag);
            }
            list.add(tag);
        }
        return list;
    }

    private static void readStacks(ListNBT list, NonNullList<ItemStack> stacks) {
        for (int i = 0; i < stacks.size() && i < list.size(); ++i) {
            CompoundNBT tag = list.func_150305_b(i);
            stacks.set(i, tag.func_82582_d() ? ItemStack.field_190927_a : ItemStack.func_199557_a(tag));
        }
    }
}
