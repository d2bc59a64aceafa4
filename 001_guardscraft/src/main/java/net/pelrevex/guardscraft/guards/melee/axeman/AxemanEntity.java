/*
 * Defines a melee guard armed with a war axe. It keeps a synced type integer in 0–2 that is set at
 * spawn, written to and read from NBT, and used to choose one of three textures. m_6518_ equips
 * the weapon and picks the type, and m_8099_ adds an EntityAIMeleeAttack goal at priority 2. The
 * constructor also sets a display name from inherited order fields.
 */
package net.pelrevex.guardscraft.guards.melee.axeman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.melee.AbstractMeleeGuardEntity;
import net.pelrevex.guardscraft.guards.melee.EntityAIMeleeAttack;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class AxemanEntity extends AbstractMeleeGuardEntity{
    /**
     * Key for the axeman type integer held in f_19804_. The getter, the setter and m_8097_ all use
     * it.
     */
    private static final EntityDataAccessor<Integer> AXEMAN_TYPE = SynchedEntityData.m_135353_(AxemanEntity.class, EntityDataSerializers.f_135028_);

    public AxemanEntity(EntityType<? extends AxemanEntity> type, Level worldIn) {
        super(type, worldIn);
        // The name joins the inherited currentOrder and orderCombat as they are at construction,
        // for example "A | B". Nothing in this class updates it later.
        this.m_6593_(new TextComponent(currentOrder + " | " + orderCombat));
    }

    /**
     * Keys 0–2 match the setter's range, so every stored type has its own texture.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_AXEMAN = Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman2.png"));
    });

    public ResourceLocation getAxemanTypeName() {
        // The fallback to entry 0 applies only to a value outside 0–2, and the setter never stores
        // one.
        return TEXTURE_BY_ID_AXEMAN.getOrDefault(this.getAxemanType(), TEXTURE_BY_ID_AXEMAN.get(0));
    }

    public int getAxemanType() {
        return this.f_19804_.m_135370_(AXEMAN_TYPE);
    }

    public void setAxemanType(int Type) {
        // Out-of-range values, including spawn draws of 3–10, are replaced by a random 0, 1 or 2.
        // For example, -1 and 4 both lead to a fresh draw.
        if (Type < 0 || Type >= 3)
            Type = this.f_19796_.nextInt(3);
        this.f_19804_.m_135381_(AXEMAN_TYPE, Type);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starting type is 1 until a spawn or a load overwrites it.
        this.f_19804_.m_135372_(AXEMAN_TYPE, 1);
    }

    /**
     * Save data for Axeman Type
     * @param compound
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("AxemanType", this.getAxemanType());
    }

    /**
     * Load data for Axeman type
     * @param compound
     */
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // A saved type outside 0–2 is rerolled by the setter rather than restored.
        this.setAxemanType(compound.m_128451_("AxemanType"));
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);
        // The weapon and offhand item are given after the parent's spawn setup.
        this.m_6851_(difficultyIn);
        // Draws 0–10 when m_46940_ is above 0.9 and 0–9 otherwise. Only draws of 0, 1 or 2 are
        // kept as drawn.
        if (worldIn.m_46940_() > 0.9F)
            setAxemanType(this.f_19796_.nextInt(11));
        else
            setAxemanType(this.f_19796_.nextInt(10));
        ServerLevel level = worldIn.m_6018_();
        // level is already declared as ServerLevel, so this test only skips a null level.
        if (level instanceof ServerLevel) {
            // A position inside StructureFeature.f_67021_ requests type 10 and calls m_21530_.
            if (level.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_()) {
                setAxemanType(10);
                // Guards spawned inside this structure never despawn
                m_21530_();
            }
        }
        return spawnDataIn;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Matches the naphtha thrower's layout, except that f_22277_ is 25 and the two configured
        // values come from the axeman entries of AttributesConfig.
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22277_, 25.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.axeman_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.axeman_armor)
                .m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
        super.m_8099_();
        // EntityAIMeleeAttack passes speed 1.0 and longMemoryIn false straight to MeleeAttackGoal.
        this.f_21345_.m_25352_(2, new EntityAIMeleeAttack(this, 1.0D, false));
    }

    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // Each call puts a new WARAXE stack from Registration in the main hand. The offhand item
        // is the same one the naphtha thrower gets.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Registration.WARAXE.get()));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
    }
}
