/*
 * Defines a bow-using guard whose look is one of three textures, chosen by a synced integer type.
 * The type starts at 1 when synced data is set up. It is re-rolled at spawn, written to and read
 * from the "BowmanType" NBT key, and mapped to a texture through TEXTURE_BY_ID_BOWMAN. Writes
 * after setup go through setBowmanType, which keeps the stored value within 0 to 2.
 */
package net.pelrevex.guardscraft.guards.distance.bowman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.distance.AbstractBowGuardEntity;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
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

public class BowmanEntity extends AbstractBowGuardEntity {


    // Bowman Type
    private static final EntityDataAccessor<Integer> BOWMAN_TYPE = SynchedEntityData.m_135353_(BowmanEntity.class, EntityDataSerializers.f_135028_);

    public BowmanEntity(EntityType<? extends BowmanEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Keys 0 to 2 match the bound of 3 in setBowmanType; a fourth texture here would never be
     * chosen unless that bound is raised too.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_BOWMAN =
            Util.m_137469_(Maps.newHashMap(), (map) -> {
                map.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman0.png"));
                map.put(1, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman1.png"));
                map.put(2, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman2.png"));
            });

    public ResourceLocation getBowmanTypeName() {
        // Any id missing from the map falls back to texture 0, so the getter never returns null
        // for a stored type.
        return TEXTURE_BY_ID_BOWMAN.getOrDefault(this.getBowmanType(), TEXTURE_BY_ID_BOWMAN.get(0));
    }


    public int getBowmanType() {
        return this.f_19804_.m_135370_(BOWMAN_TYPE);
    }

    public void setBowmanType(int type) {
        // Values outside 0..2 are not clamped but replaced by a fresh random roll; for example, 7
        // becomes nextInt(3), which is 0, 1 or 2.
        if (type < 0 || type >= 3) {
            type = this.f_19796_.nextInt(3);
        }
        this.f_19804_.m_135381_(BOWMAN_TYPE, type);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(BOWMAN_TYPE, 1);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("BowmanType", this.getBowmanType());
    }

    @Override
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // A missing "BowmanType" key reads as 0, so a tag without it loads as texture 0.
        this.setBowmanType(compound.m_128451_("BowmanType"));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);
        // Rolls 0..10 when m_46940_ is above 0.9F, otherwise 0..9; any roll of 3 or more is
        // re-rolled by setBowmanType, so a roll of 4 ends as nextInt(3).
        if (worldIn.m_46940_() > 0.9F) {
            this.setBowmanType(this.f_19796_.nextInt(11));
        } else {
            this.setBowmanType(this.f_19796_.nextInt(10));
        }
        // Bowmen spawned inside a pillager outpost never despawn
        ServerLevel serverWorld = worldIn.m_6018_();
        if (serverWorld instanceof ServerLevel && serverWorld.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_()) {
            // 10 is outside 0..2, so this call also ends in a random type from 0 to 2.
            this.setBowmanType(10);
            this.m_21530_();
        }
        return spawnDataIn;
    }

    /**
     * Sets fixed values of 50.0, 50.0 and 0.35, plus damage and armor taken from AttributesConfig
     * at the time this runs; the last attribute keeps its own default.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22277_, 50.0D)
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.bowman_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.bowman_armor)
                .m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // Runs after super, so this main-hand item replaces whatever the parent put in that slot.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
    }
}
