/*
 * Defines a ranged guard that throws naphtha projectiles at its targets. A synced type integer,
 * kept in 0–2 by setNaphthaThrowerType, is chosen at spawn, saved to and loaded from NBT, and used
 * to pick a texture. m_6518_ equips naphtha in the main hand, and the nested
 * NaphthaThrowerAttackGoal needs that item before it will run. m_8099_ adds that goal at priority
 * 2, and its parent class calls m_6504_ to launch each projectile.
 */
package net.pelrevex.guardscraft.guards.distance.naphthathrower;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaEntity;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class NaphthaThrowerEntity extends AbstractGuardEntity implements RangedAttackMob {
    /**
     * Key for the per-entity type integer held in f_19804_. Every read and write of the type goes
     * through it, and m_8097_ gives it a starting value.
     */
    private static final EntityDataAccessor<Integer> NAPHTHA_THROWER_TYPE =
            SynchedEntityData.m_135353_(NaphthaThrowerEntity.class, EntityDataSerializers.f_135028_);

    public NaphthaThrowerEntity(EntityType<? extends NaphthaThrowerEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Only key 0 is filled, so types 1 and 2 have no entry of their own and fall back to
     * naphthathrower0.png.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_NAPHTHA_THROWER = Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/naphthathrower/naphthathrower0.png"));
    });

    /**
     * Looks up the texture for the current type and uses entry 0 when the type has no entry. For
     * example, type 2 returns the same location as type 0.
     */
    public ResourceLocation getNaphthaThrowerTypeName() {
        return TEXTURE_BY_ID_NAPHTHA_THROWER.getOrDefault(this.getNaphthaThrowerType(), TEXTURE_BY_ID_NAPHTHA_THROWER.get(0));
    }

    public int getNaphthaThrowerType() {
        return this.f_19804_.m_135370_(NAPHTHA_THROWER_TYPE);
    }

    /**
     * Keeps the stored type in 0–2. A value below 0, or of 3 or more, is swapped for a random draw
     * from 0 to 2, so 7 may become 0, 1 or 2.
     */
    public void setNaphthaThrowerType(int Type) {
        if (Type < 0 || Type >= 3)
            Type = this.f_19796_.nextInt(3);
        this.f_19804_.m_135381_(NAPHTHA_THROWER_TYPE, Type);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Starting type is 1 until a spawn, a load or another setter call replaces it.
        this.f_19804_.m_135372_(NAPHTHA_THROWER_TYPE, 1);
    }

    /**
     * Save data for Naphtha Thrower Type
     * @param compound
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Written under the key NaphthaThrowerType, which is the same key that m_20258_ reads
        // back.
        compound.m_128405_("NaphthaThrowerType", this.getNaphthaThrowerType());
    }

    /**
     * Load data for Naphtha Thrower type
     * @param compound
     */
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // Loaded values pass through the setter, so a saved value outside 0–2 is replaced by a
        // random one instead of being kept.
        this.setNaphthaThrowerType(compound.m_128451_("NaphthaThrowerType"));
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // The parent's spawn data is kept and is returned unchanged at the end.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);
        // Gives the guard its main-hand naphtha and its offhand item; the attack goal needs the
        // naphtha to start.
        this.m_6851_(difficultyIn);
        // When m_46940_ exceeds 0.9 the draw spans 0–10, otherwise 0–9. Either way the setter maps
        // any draw of 3 or more to a fresh value in 0–2, so a draw of 5 ends as a random 0, 1 or
        // 2.
        if (worldIn.m_46940_() > 0.9F)
            setNaphthaThrowerType(this.f_19796_.nextInt(11));
        else
            setNaphthaThrowerType(this.f_19796_.nextInt(10));
        ServerLevel level = worldIn.m_6018_();
        // Because level is declared as ServerLevel, this test is false only when m_6018_ returned
        // null.
        if (level instanceof ServerLevel) {
            // Checks this guard's position against StructureFeature.f_67021_. A match requests
            // type 10 and calls m_21530_.
            if (level.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_()) {
                setNaphthaThrowerType(10);
                // Guards spawned inside this structure never despawn
                m_21530_();
            }
        }
        return spawnDataIn;
    }

    protected void m_8099_() {
        super.m_8099_();
        // Priority 2 goal with move speed 0.7, attack cooldown 200 and maximum attack distance
        // 10.0, in the order of the goal constructor's parameters.
        this.f_21345_.m_25352_(2, new NaphthaThrowerEntity.NaphthaThrowerAttackGoal(this, 0.7D, 200, 10.0F));
    }

    /**
     * Fixed base values are set for three attributes, and two more values are read from
     * AttributesConfig when the builder is made. f_22282_ is added with its default value.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22277_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.naphtha_thrower_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.naphtha_thrower_armor)
                .m_22266_(Attributes.f_22282_);
    }

    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // NaphthaThrowerAttackGoal.m_8036_ checks for this main-hand naphtha, so replacing it with
        // another item keeps the goal from starting.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Registration.NAPHTHA.get()));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
    }

    public void m_6504_(LivingEntity target, float power) { //required to override from RangedAttackMob
        //Launches the projectile towards the target, aimed one block lower and lifted by the horizontal distance
        NaphthaEntity naphthaEntity = new NaphthaEntity(this.f_19853_, this, new ItemStack(Registration.NAPHTHA.get()));
        // deltaX and deltaZ are the horizontal offsets from this guard to the target.
        double deltaX = target.m_20185_() - this.m_20185_();
        // The vertical offset is measured from the new projectile's own height, not the guard's.
        double deltaY = target.m_20227_(0.3333333333333333D) - naphthaEntity.m_20186_() - 1.0D;
        double deltaZ = target.m_20189_() - this.m_20189_();
        // For example, a target 6 blocks off on x and 8 on z gives a horizontal distance of 10, so
        // 2.0 is added to deltaY for the launch direction.
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        // Speed is 1.6, and the spread term is 14 minus four times the m_19028_ value of the
        // level's difficulty. A value of 1 gives 10, and a value of 3 gives 2.
        naphthaEntity.m_6686_(deltaX, deltaY + horizontalDistance * 0.2F, deltaZ, 1.6F, (float) (14 - this.f_19853_.m_46791_().m_19028_() * 4));
        // The projectile enters the level only when it is added here; creating it above does not
        // place it in the world.
        this.f_19853_.m_7967_(naphthaEntity);
    }

    /**
     * Ranged attack goal that runs only while naphtha is in the guard's main hand, and that
     * switches the guard's state as it starts and stops.
     */
    static class NaphthaThrowerAttackGoal extends RangedAttackGoal {
        private final NaphthaThrowerEntity naphthaThrowerEntity;

        public NaphthaThrowerAttackGoal(RangedAttackMob rangedAttackMob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
            super(rangedAttackMob, moveSpeedAmpIn, attackCooldownIn, maxAttackDistanceIn);
            // Because of this cast, the goal can only be built for a NaphthaThrowerEntity; any
            // other RangedAttackMob throws ClassCastException here.
            this.naphthaThrowerEntity = (NaphthaThrowerEntity)rangedAttackMob;
        }

        /**
         * Determines if the naphtha throwing goal should run.
         * @return If the parent ranged attack says so AND naphtha is held in the main hand
         */
        public boolean m_8036_() {
            // The parent check runs first and short-circuits the item comparison.
            return super.m_8036_() && this.naphthaThrowerEntity.m_21205_().m_41720_() == Registration.NAPHTHA.get();
        }

        /**
         * Sets is attacking to true
         */
        public void m_8056_() {
            super.m_8056_();
            // m_8041_ undoes these two calls through m_5810_ and m_21561_(false).
            this.naphthaThrowerEntity.m_21561_(true);
            this.naphthaThrowerEntity.m_6672_(InteractionHand.MAIN_HAND);
        }

        /**
         * Resets attack task and sets is attacking to false
         */
        public void m_8041_() {
            // The parent reset runs before the guard's own state is cleared.
            super.m_8041_();
            this.naphthaThrowerEntity.m_5810_();
            this.naphthaThrowerEntity.m_21561_(false);
        }
    }
}
