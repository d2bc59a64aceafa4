/*
 * Defines a melee guard armed with a lance whose texture is one of three, chosen by an integer
 * type id in a synced data entry. setLancerType keeps that id within 0 to 2 and replaces anything
 * else with a random value in range. The spawn override equips the lance and picks the id, the
 * texture getter turns the id into a resource location, and the save and load overrides carry it
 * under "LancerType".
 */
package net.pelrevex.guardscraft.guards.melee.lancer;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class LancerEntity extends AbstractMeleeGuardEntity {

    //Shared data variable for texture type
    private static final EntityDataAccessor<Integer> LANCER_TYPE = SynchedEntityData.m_135353_(LancerEntity.class, EntityDataSerializers.f_135028_);

    public LancerEntity(EntityType<? extends LancerEntity> type, Level worldIn) {
        super(type, worldIn);
        // Builds the label from the inherited currentOrder and orderCombat joined by " | ". It is
        // fixed at construction and does not follow later changes to those fields.
        this.m_6593_(new TextComponent(currentOrder + " | " + orderCombat));
    }

    /**
     * The three keys, 0 to 2, are the same ids the setter allows, so no stored id lacks a texture.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_LANCER = Util.m_137469_(Maps.newHashMap(), (map) ->
        {
            map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer0.png"));
            map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer1.png"));
            map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer2.png"));
        }
    );

    //Texture getter functions
    public ResourceLocation getLancerTypeName()
    {
        // Any id without an entry falls back to texture 0. Ids that pass through the setter, and
        // the starting value 1, are always present.
        return TEXTURE_BY_ID_LANCER.getOrDefault(getLancerType(), TEXTURE_BY_ID_LANCER.get(0));
    }

    public int getLancerType() {
        return this.f_19804_.m_135370_(LANCER_TYPE);
    }

    public void setLancerType(int typeId) {
        // An id below 0 or above 2 is swapped for a random 0, 1 or 2. For example, 10 becomes one
        // of those three, not 10.
        if (typeId < 0 || typeId >= 3) {
            typeId = this.f_19796_.nextInt(3);
        }

        this.f_19804_.m_135381_(LANCER_TYPE, typeId);
    }

    //Defines entity data variables
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Type 1 is the starting texture until spawn or load chooses another.
        this.f_19804_.m_135372_(LANCER_TYPE, 1);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The key matches the one m_20258_ reads, so a rename must change both.
        compound.m_128405_("LancerType", getLancerType());

    }

    //Read in saved data
    @Override
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // Loaded values pass through the setter, so an out-of-range number becomes a random valid
        // type.
        setLancerType(compound.m_128451_("LancerType"));

    }

    //randomly select texture upon guard spawn
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Inherited setup runs first, and its result is what this method returns.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);
        // Puts the lance in place before the type draw. Whether 11 or 10 values are drawn, each
        // type ends at 1/3. For example, with 10 values, 3/10 hit 0 to 2 directly and 7/10 are
        // rerolled, giving 1/10 + 7/30 = 1/3 per type.
        this.m_6851_(difficultyIn);

        //Bright moon widens the range of requested types
        if(worldIn.m_46940_() > 0.9F)
        {
            //Generate a random number between 0 and 10
            setLancerType(f_19796_.nextInt(11));
        }
        else
        {
            //Generate a random number between 0 and 9
            setLancerType(f_19796_.nextInt(10));
        }

        Level level = worldIn.m_6018_();
        // Only a ServerLevel allows the structure check. Otherwise the earlier random type is
        // kept.
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)level;
            //Inside a pillager outpost, request type 10
            if (serverLevel.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_()) {
                // Because 10 is outside 0 to 2, the setter draws a new random type, overriding the
                // earlier choice.
                setLancerType(10);
                this.m_21530_();
            }
        }

        return spawnDataIn;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Three constants (50.0, 25.0 and 0.35) plus the lancer damage and armor from
        // AttributesConfig at the time of the call. f_22282_ is added with no value given.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 50.0D).m_22268_(Attributes.f_22277_, 25.0D).m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22281_, AttributesConfig.lancer_attack_damage).m_22268_(Attributes.f_22284_, AttributesConfig.lancer_armor).m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Inherited entries are registered first, then the melee attack goal with 1 and false.
        this.f_21345_.m_25352_(2, new EntityAIMeleeAttack(this, 1, false));
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // Comes after super, so this main-hand call is the last one made here. A new lance stack
        // is created on each call.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Registration.LANCE.get()));
    }

}
