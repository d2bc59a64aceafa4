// Stand-in for Minecraft's LivingEntity (1.16): health, attributes (from the maps registered for the type),
// damage, death (the loot table dropped on the server), revenge target, equipment (with the items' attribute
// modifiers), potion effects and using an item over ticks.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Tracks health, hurt and death timers, a revenge target, attributes with equipment modifiers,
 * potion effects and an item in use, all moved on by ticking. func_70071_h_ counts the use down,
 * refreshes equipment modifiers on the server and runs the AI through func_70636_d. func_70030_z
 * ages hurt time, death, the revenge target and effects. Health and the use flags sit in the data
 * manager, so they are read and written only through their accessors.
 */
public abstract class LivingEntity extends Entity {
    /** LIVING_FLAGS: bit 0 hand active, bit 1 the active hand is the off hand. */
    protected static final DataParameter<Byte> field_184621_as = net.minecraft.network.datasync.EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Float> HEALTH = net.minecraft.network.datasync.EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> appliedEquipment = new EnumMap<>(EquipmentSlotType.class);
    public int field_70737_aN;
    public int field_70725_aQ;
    protected int field_70708_bq;
    public boolean field_82175_bq;
    public int field_110158_av;
    @Nullable
    private LivingEntity revengeTarget;
    private int revengeTimer;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(field_184621_as, (byte) 0);
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    /**
     * registerAttributes: the attributes every living entity has.
     */
    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_)
                .func_233814_a_(Attributes.field_233827_j_);
    }

    // ---- attributes and health

    /**
     * getAttribute: null when the type has no such attribute.
     */
    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.attributes.func_233779_a_(attribute);
    }

    /**
     * getAttributeValue: the attribute's default when the type has no such attribute.
     */
    public double func_233637_b_(Attribute attribute) {
        return this.attributes.func_233795_c_(attribute);
    }

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    /**
     * setHealth: kept between 0 and the max health.
     */
    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    /**
     * heal.
     */
    public void func_70691_i(float amount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + amount);
        }
    }

    /**
     * getShouldBeDead.
     */
    protected boolean func_233643_dh_() {
        return this.func_110143_aJ() <= 0.0F;
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    /**
     * getTotalArmorValue.
     */
    public int func_70658_aO() {
        return MathHelper.func_76128_c(this.func_233637_b_(Attributes.field_233826_i_));
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    public java.util.Random func_70681_au() {
        return this.field_70146_Z;
    }

    // ---- damage, death, revenge

    /**
     * attackEntityFrom: on the server, a living entity that is not invulnerable loses the amount from its health,
     * remembers a living attacker as its revenge target and dies at 0.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K) {
            return false;
        }
        if (this.func_233643_dh_()) {
            return false;
        }
        this.field_70708_bq = 0;
        this.field_70737_aN = 10;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) attacker);
        }
        // Every hit lands in full in this stub. In Minecraft, a hit within 10 ticks of the
        // previous one is ignored unless it is larger, and then deals only the excess.
        this.func_70665_d(source, amount);
        if (this.func_233643_dh_()) {
            this.func_70645_a(source);
        }
        return true;
    }

    /**
     * damageEntity: no armor or potion reduction here.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        if (!this.func_180431_b(source)) {
            this.func_70606_j(this.func_110143_aJ() - amount);
        }
    }

    /**
     * onDeath: on the server, the entity's loot table is rolled and its stacks dropped where it died.
     */
    public void func_70645_a(DamageSource cause) {
        ResourceLocation table = this.func_184647_J();
        if (table != null && this.field_70170_p instanceof ServerWorld) {
            for (ItemStack stack : ((ServerWorld) this.field_70170_p).lootTables().func_186521_a(table).generate(this.field_70146_Z)) {
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    /**
     * onDeathUpdate: removed 20 ticks after dying.
     */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ >= 20 && !this.field_70128_L) {
            this.func_70106_y();
        }
    }

    @Nullable
    public LivingEntity func_70643_av() {
        return this.revengeTarget;
    }

    public int func_142015_aE() {
        return this.revengeTimer;
    }

    /**
     * setRevengeTarget: also notes the tick.
     */
    public void func_70604_c(@Nullable LivingEntity target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    /**
     * Empty in this stub; Minecraft stores the entity as the last one attacked, together with the
     * tick.
     */
    public void func_130011_c(Entity entity) {
    }

    /**
     * attackEntityAsMob.
     */
    public boolean func_70652_k(Entity entity) {
        this.func_130011_c(entity);
        return false;
    }

    /**
     * applyKnockback: pushes away from (ratioX, ratioZ), less by the knockback resistance.
     */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        strength = (float) (strength * (1.0D - this.func_233637_b_(Attributes.field_233820_c_)));
        if (strength > 0.0F) {
            Vector3d motion = this.func_213322_ci();
            Vector3d push = new Vector3d(ratioX, 0.0D, ratioZ).func_72432_b().func_186678_a(strength);
            this.func_213293_j(motion.field_72450_a / 2.0D - push.field_72450_a,
                    this.func_233570_aj_() ? Math.min(0.4D, motion.field_72448_b / 2.0D + strength) : motion.field_72448_b,
                    motion.field_72449_c / 2.0D - push.field_72449_c);
        }
    }

    /**
     * getLootTable: entities/<name> in the type's namespace.
     */
    @Nullable
    protected ResourceLocation func_184647_J() {
        ResourceLocation name = this.func_200600_R().getRegistryName();
        if (name == null) {
            return null;
        }
        String[] parts = name.toString().split(":", 2);
        return new ResourceLocation(parts[0], "entities/" + parts[1]);
    }

    // ---- equipment

    public abstract ItemStack func_184582_a(EquipmentSlotType slot);

    public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb();
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /**
     * Whether either hand holds an item that passes the test.
     */
    public boolean func_233634_a_(Predicate<Item> predicate) {
        return predicate.test(this.func_184614_ca().func_77973_b()) || predicate.test(this.func_184592_cb().func_77973_b());
    }

    /**
     * Whether either hand holds the item.
     */
    public boolean func_233631_a_(Item item) {
        return this.func_233634_a_(held -> held == item);
    }

    /**
     * findAmmo.
     */
    public ItemStack func_213356_f(ItemStack shootable) {
        return ItemStack.field_190927_a;
    }

    /**
     * Keeps the attribute modifiers of the equipment in step with what is held and worn: the modifiers of an item
     * that left a slot come off, those of the new one go on.
     */
    protected void updateEquipmentModifiers() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack current = this.func_184582_a(slot);
            ItemStack applied = this.appliedEquipment.getOrDefault(slot, ItemStack.field_190927_a);
            // This stub compares only the items and uses only the item's own modifiers. Minecraft
            // compares whole stacks and takes the stack's modifiers, so modifiers stored in a
            // stack's NBT, or a swap between two stacks of one item, also count.
            if (current.func_77973_b() != applied.func_77973_b()) {
                if (!applied.func_190926_b()) {
                    this.attributes.func_233785_a_(applied.func_77973_b().func_111205_h(slot));
                }
                if (!current.func_190926_b()) {
                    this.attributes.func_233793_b_(current.func_77973_b().func_111205_h(slot));
                }
                this.appliedEquipment.put(slot, current.func_190926_b() ? ItemStack.field_190927_a : current);
            }
        }
    }

    /**
     * sendBreakAnimation.
     */
    public void func_213334_d(Hand hand) {
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }

    /**
     * swingArm.
     */
    public void func_184609_a(Hand hand) {
        // The swing lasts a fixed 6 ticks here and can restart from tick 3, half of it. In
        // Minecraft, Haste shortens the swing and Mining Fatigue lengthens it.
        if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
        }
    }

    /**
     * updateArmSwingProgress.
     */
    protected void func_82168_bl() {
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        } else {
            this.field_110158_av = 0;
        }
    }

    // ---- using an item over ticks

    /**
     * setActiveHand: starts using the held item for its use duration.
     */
    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.setLivingFlag(0, true);
            this.setLivingFlag(1, hand == Hand.OFF_HAND);
        }
    }

    private void setLivingFlag(int bit, boolean set) {
        byte b = this.field_70180_af.func_187225_a(field_184621_as);
        this.field_70180_af.func_187227_b(field_184621_as, (byte) (set ? b | 1 << bit : b & ~(1 << bit)));
    }

    /**
     * isHandActive.
     */
    public boolean func_184587_cr() {
        return (this.field_70180_af.func_187225_a(field_184621_as) & 1) != 0;
    }

    /**
     * getActiveHand.
     */
    public Hand func_184600_cs() {
        return (this.field_70180_af.func_187225_a(field_184621_as) & 2) != 0 ? Hand.OFF_HAND : Hand.MAIN_HAND;
    }

    /**
     * getActiveItemStack.
     */
    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    /**
     * getItemInUseMaxCount: the ticks used so far.
     */
    public int func_184612_cw() {
        return this.func_184587_cr() ? this.field_184627_bm.func_77988_m() - this.field_184628_bn : 0;
    }

    /**
     * stopActiveHand: releases the item (its onPlayerStoppedUsing hook gets the ticks left), then resets.
     */
    public void func_184597_cx() {
        if (!this.field_184627_bm.func_190926_b()) {
            this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.field_184628_bn);
        }
        this.func_184602_cy();
    }

    /**
     * resetActiveHand.
     */
    public void func_184602_cy() {
        this.setLivingFlag(0, false);
        this.setLivingFlag(1, false);
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /**
     * updateActiveHand: counts the use down while the same stack stays in the hand; a use that runs out finishes
     * the item (crossbows wait to be released).
     */
    protected void func_184608_ct() {
        if (this.func_184587_cr()) {
            ItemStack held = this.func_184586_b(this.func_184600_cs());
            if (held != this.field_184627_bm) {
                this.func_184602_cy();
                return;
            }
            if (--this.field_184628_bn <= 0 && this.field_70170_p != null && !this.field_70170_p.field_72995_K && !(held.func_77973_b() instanceof CrossbowItem)) {
                ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
                Hand hand = this.func_184600_cs();
                this.func_184602_cy();
                if (result != held) {
                    this.func_184611_a(hand, result);
                }
            }
        }
    }

    // ---- potion effects

    /**
     * addPotionEffect: a weaker or shorter effect of the same potion leaves the running one.
     */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance current = this.activePotionsMap.get(effect.func_188419_a());
        // This stub replaces the running instance outright and drops a weaker but longer effect.
        // Minecraft merges them, keeping a weaker longer effect hidden to resume later, and
        // refuses effects the entity is immune to, such as poison on undead.
        if (current == null || effect.func_76458_c() > current.func_76458_c()
                || effect.func_76458_c() == current.func_76458_c() && effect.func_76459_b() > current.func_76459_b()) {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
            return true;
        }
        return false;
    }

    public boolean func_70644_a(Effect potion) {
        return this.activePotionsMap.containsKey(potion);
    }

    /**
     * updatePotionEffects: each effect acts and counts down; spent ones go.
     */
    protected void func_70679_bo() {
        Iterator<EffectInstance> iterator = this.activePotionsMap.values().iterator();
        while (iterator.hasNext()) {
            EffectInstance effect = iterator.next();
            if (!effect.func_76455_a(this)) {
                // This stub only drops the spent effect; Minecraft also calls
                // onFinishedPotionEffect, which takes the effect's attribute modifiers off.
                iterator.remove();
            }
        }
    }

    // ---- ticking

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_184608_ct();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
        this.func_70636_d();
    }

    /**
     * baseTick: also hurt time, dying, the revenge target's expiry (after 100 ticks) and potion effects.
     */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.func_233643_dh_()) {
            this.func_70609_aI();
        }
        if (this.revengeTarget != null) {
            if (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100) {
                this.func_70604_c(null);
            }
        }
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.func_70679_bo();
        }
    }

    /**
     * livingTick: the AI runs on the server while alive.
     */
    public void func_70636_d() {
        // Only the AI runs here; Minecraft's livingTick also handles jumping, drag and moving the
        // entity by its motion each tick.
        if (!this.func_233643_dh_() && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.func_70619_bc();
        }
    }

    /**
     * updateEntityActionState.
     */
    protected void func_70619_bc() {
    }

    // ---- NBT

    @Override
    public void func_213281_b(CompoundNBT compound) {
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        // This stub writes one compound mapping each attribute name to its base value, without
        // modifiers. Minecraft writes a list of compounds holding Name, Base and Modifiers, so it
        // reads a list rather than the compound read below.
        CompoundNBT attributeTag = new CompoundNBT();
        for (ModifiableAttributeInstance instance : this.attributes.func_233789_b_()) {
            attributeTag.func_74780_a(instance.func_111123_a().func_233754_c_(), instance.func_111125_b());
        }
        compound.func_218657_a("Attributes", attributeTag);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        if (compound.func_150297_b("Attributes", 10)) {
            CompoundNBT attributeTag = compound.func_74775_l("Attributes");
            for (Attribute attribute : ATTRIBUTES_BY_NAME.values()) {
                String key = attribute.func_233754_c_();
                if (attributeTag.func_150297_b(key, 99)) {
                    ModifiableAttributeInstance instance = this.func_110148_a(attribute);
                    if (instance != null) {
                        instance.func_111128_a(attributeTag.func_74769_h(key));
                    }
                }
            }
        }
        if (compound.func_150297_b("Health", 99)) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }

    private static final Map<String, Attribute> ATTRIBUTES_BY_NAME = new HashMap<>();
    static {
        for (Attribute attribute : new Attribute[] {Attributes.field_233818_a_, Attributes.field_233819_b_, Attributes.field_233820_c_,
                Attributes.field_233821_d_, Attributes.field_233823_f_, Attributes.field_233824_g_, Attributes.field_233825_h_,
                Attributes.field_233826_i_, Attributes.field_233827_j_}) {
            ATTRIBUTES_BY_NAME.put(attribute.func_233754_c_(), attribute);
        }
    }
}
