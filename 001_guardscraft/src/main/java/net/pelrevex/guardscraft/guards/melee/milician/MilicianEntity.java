/*
 * Defines a melee guard whose look is chosen from five textures by an integer type kept in the
 * entity's synced data. The type starts at 1, is saved and loaded under the key "MilicianType",
 * and is rolled at random during spawn setup, which also gives the guard its main-hand item. Every
 * shown write except the start value goes through setMilicianType, which swaps any value outside
 * 0–4 for a random 0–2. As a result, getMilicianTypeName finds a mapped texture for these values.
 */
package net.pelrevex.guardscraft.guards.melee.milician;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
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

public class MilicianEntity extends AbstractMeleeGuardEntity {

    /**
     * Holds the texture type id; its start value is registered in m_8097_, getMilicianType reads
     * it and setMilicianType writes it.
     */
    private static final EntityDataAccessor<Integer> MILICIAN_TYPE = SynchedEntityData.m_135353_(MilicianEntity.class, EntityDataSerializers.f_135028_);

    public MilicianEntity(EntityType<? extends AbstractMeleeGuardEntity> typeIn, Level worldIn) {
        super(typeIn, worldIn);
        // Builds a text such as "A | B" from the inherited currentOrder and orderCombat; it is set
        // once here and nothing in this class refreshes it.
        this.m_6593_(new TextComponent(this.currentOrder + " | " + this.orderCombat));
    }

    /**
     * Ids 0 to 4 each map to one texture, matching the range that setMilicianType keeps.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_MILICIAN = Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/milician/milician0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/milician/milician1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/milician/milician2.png"));
        map.put(3, new ResourceLocation("guardscraft", "textures/entity/melee/milician/milician3.png"));
        map.put(4, new ResourceLocation("guardscraft", "textures/entity/melee/milician/milician4.png"));
    });

    public ResourceLocation getMilicianTypeName() {
        // Any id without an entry falls back to the type 0 texture.
        return TEXTURE_BY_ID_MILICIAN.getOrDefault(this.getMilicianType(), TEXTURE_BY_ID_MILICIAN.get(0));
    }

    public int getMilicianType() {
        return this.f_19804_.m_135370_(MILICIAN_TYPE);
    }

    public void setMilicianType(int type) {
        // Out-of-range input, including the 10 used for village spawns, becomes a random 0, 1 or
        // 2. Types 3 and 4 survive only when passed in directly or rolled inside the range.
        if (type < 0 || type >= 5) {
            type = this.f_19796_.nextInt(3);
        }

        this.f_19804_.m_135381_(MILICIAN_TYPE, type);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The start value 1 stands until a spawn roll or a loaded tag replaces it.
        this.f_19804_.m_135372_(MILICIAN_TYPE, 1);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("MilicianType", getMilicianType());
    }

    @Override
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // Loading goes through the setter, so a stored value outside 0–4 is re-rolled to 0–2
        // instead of kept.
        this.setMilicianType(compound.m_128451_("MilicianType"));
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);

        // Equipment is set before the type roll, so the item does not depend on the type.
        this.m_6851_(difficultyIn);

        // Above 0.9 the roll spans 0–10, otherwise 0–9. For example, a roll of 7 is outside 0–4,
        // so the setter turns it into 0, 1 or 2; with the 0–9 roll, five of ten outcomes keep
        // their value.
        if (worldIn.m_46940_() > 0.9F) {
            this.setMilicianType(this.f_19796_.nextInt(11));
        } else {
            this.setMilicianType(this.f_19796_.nextInt(10));
        }

        // Guards spawned inside a village are kept from despawning
        ServerLevel serverLevel = worldIn.m_6018_();
        // Because the variable is already typed ServerLevel, the instanceof test acts as a null
        // check before the structure lookup at this guard's position.
        if (serverLevel instanceof ServerLevel && serverLevel.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_()) {
            // 10 lies outside 0–4, so the setter replaces it with a random type from 0 to 2.
            this.setMilicianType(10);
            this.m_21530_();
        }
        return spawnDataIn;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the LivingEntity base builder and sets five attribute values, two of them
        // read from AttributesConfig each time this runs; a sixth attribute is added without a
        // value.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 50.0D).m_22268_(Attributes.f_22277_, 25.0D)
                .m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22281_, AttributesConfig.milician_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.milician_armor).m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Runs after the superclass setup, so this melee attack is added on top of any goals the
        // superclass registers.
        this.f_21345_.m_25352_(2, new EntityAIMeleeAttack(this, 1.0D, false));
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);

        // A fresh ItemStack is built on each call, so guards never share one stack.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // Only delegates to the superclass, adding no behavior.
        super.m_8061_(slot, stack);
    }
}
