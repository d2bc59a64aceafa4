/*
 * Defines a ranged guard whose texture choice is a synced integer that is saved with the entity
 * and picked at spawn. After the default of 1 is registered, spawn, load and the structure check
 * all set the type through the setter's range check. The texture getter maps the stored number to
 * one of four resource locations and falls back to index 0. At spawn the guard is first equipped
 * through m_6851_, then given a random type, which the structure check may override.
 * createAttributes supplies base stats, two of them read from AttributesConfig.
 */
package net.pelrevex.guardscraft.guards.distance.heavybowman;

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

public class HeavyBowmanEntity extends AbstractBowGuardEntity
{
	/**
	 * Integer entry keyed to this class; getHeavyBowmanType and setHeavyBowmanType read and write
	 * it.
	 */
	private static final EntityDataAccessor<Integer> HEAVYBOWMAN_TYPE = SynchedEntityData.m_135353_(HeavyBowmanEntity.class, EntityDataSerializers.f_135028_);
	
    public HeavyBowmanEntity(EntityType<? extends HeavyBowmanEntity> type, Level worldIn)
    {
        super(type, worldIn);
    }
    
	/**
	 * Keys 0 to 3 match the range the setter accepts, so any type that passes the setter has an
	 * entry here.
	 */
	public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_HEAVYBOWMAN = Util.m_137469_(Maps.newHashMap(), map -> {
	   map.put(0, new ResourceLocation("guardscraft","textures/entity/distance/heavybowman/heavybowman0.png"));
	   map.put(1, new ResourceLocation("guardscraft","textures/entity/distance/heavybowman/heavybowman1.png"));
	   map.put(2, new ResourceLocation("guardscraft","textures/entity/distance/heavybowman/heavybowman2.png"));
	   map.put(3, new ResourceLocation("guardscraft","textures/entity/distance/heavybowman/heavybowman3.png"));
	});
	    
	public ResourceLocation getHeavyBowmanTypeName()
	{
		// getOrDefault falls back to the index 0 texture, e.g. a type of 7 would render
		// heavybowman0.png.
		return TEXTURE_BY_ID_HEAVYBOWMAN.getOrDefault(this.getHeavyBowmanType(), TEXTURE_BY_ID_HEAVYBOWMAN.get(0));
	}
	    
	public int getHeavyBowmanType() 
    {
		return this.f_19804_.m_135370_(HEAVYBOWMAN_TYPE);
    }	   
	    
	// Out-of-range types fall back to a random texture
	public void setHeavyBowmanType(int type) 
    {
	    if(type < 0 || type >=4)
	    {
	    	// The replacement is drawn from 0 to 2, so type 3 is only kept when it is passed in
	    	// directly, e.g. from a saved tag.
	    	type = this.f_19796_.nextInt(3);
	    }
	    this.f_19804_.m_135381_(HEAVYBOWMAN_TYPE, type);
    }  
    
	@Override
	protected void m_8097_() 
    {
        super.m_8097_();
        // Starting value 1 stays until spawn or load overwrites it.
        this.f_19804_.m_135372_(HEAVYBOWMAN_TYPE, 1);

    }

	@Override
	public void m_7380_(CompoundTag compound) 
	{
		super.m_7380_(compound);
	   	// Saved under the same key that m_20258_ reads back.
	   	compound.m_128405_("HeavyBowmanType", this.getHeavyBowmanType());
	}

	@Override
	public void m_20258_(CompoundTag compound) 
	{
		super.m_20258_(compound);
	    // Loading goes through the setter, so a stored value outside 0 to 3 is replaced by a fresh
	    // random type rather than kept.
	    this.setHeavyBowmanType(compound.m_128451_("HeavyBowmanType"));
	}
	
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
    {
    	spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Equipment is set before the type, so the main-hand item is in place whatever type
        // follows.
        this.m_6851_(difficultyIn); 
        // Above 0.9 the bound is 11 instead of 10. A draw of 0 to 3 is kept as it is. Larger draws
        // fall outside the texture range and get the setter's second pick from 0 to 2, e.g. a draw
        // of 7 ends as 0, 1 or 2.
        if(worldIn.m_46940_() > 0.9F)
        {
            this.setHeavyBowmanType(this.f_19796_.nextInt(11));
        }
        else
        {
            this.setHeavyBowmanType(this.f_19796_.nextInt(10));
        }
        ServerLevel serverworld = worldIn.m_6018_();
        if(serverworld instanceof ServerLevel)
        {
        	// Inside the checked structure the random type is overwritten. 10 is outside 0 to 3,
        	// so the setter picks again from 0 to 2, and m_21530_ is then called on this guard.
        	if(serverworld.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_())
        	{
        		setHeavyBowmanType(10);
 
        		this.m_21530_();
        	}
        }
        
        return spawnDataIn;
    }
    
    /**
     * Base stats: fixed values of 50, 50 and 0.35 for the first three, damage and armor from
     * AttributesConfig, and the last attribute added with no value given here.
     */
    public static AttributeSupplier.Builder createAttributes() {
    	return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22277_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.heavy_bowman_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.heavy_bowman_armor)
                .m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty)
    {
        super.m_6851_(difficulty);
        // Runs after super, so this item replaces any main-hand item the parent set.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
    }

 }
