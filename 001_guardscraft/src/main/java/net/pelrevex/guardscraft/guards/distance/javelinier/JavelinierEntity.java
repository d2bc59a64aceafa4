/*
 * Defines a guard that throws javelins, with a synced texture type that defaults to 1, is saved
 * and loaded through the setter, is randomised at spawn and is overridden inside a structure.
 * Three textures exist, and the setter accepts 0 to 2. Equipment puts a javelin in the main hand
 * and another item in the off hand. JavelinAttackGoal is added at priority 2 and runs only while
 * the main hand holds the registered javelin. It drives m_6504_, which spawns each thrown
 * JavelinEntity aimed at the target.
 */
package net.pelrevex.guardscraft.guards.distance.javelinier;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinEntity;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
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

/**
 * Implements RangedAttackMob so that JavelinAttackGoal can call m_6504_ on it.
 */
public class JavelinierEntity extends AbstractGuardEntity implements RangedAttackMob
{
	private static final EntityDataAccessor<Integer> JAVELINIER_TYPE = SynchedEntityData.m_135353_(JavelinierEntity.class, EntityDataSerializers.f_135028_);
	
    public JavelinierEntity(EntityType<? extends JavelinierEntity> type, Level worldIn)
    {
        super(type, worldIn);
    }
    
	public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_JAVELINIER = Util.m_137469_(Maps.newHashMap(), map -> {
	   map.put(0, new ResourceLocation("guardscraft","textures/entity/distance/javelinier/javelinier0.png"));
	   map.put(1, new ResourceLocation("guardscraft","textures/entity/distance/javelinier/javelinier1.png"));
	   map.put(2, new ResourceLocation("guardscraft","textures/entity/distance/javelinier/javelinier2.png"));
	});
	    
	public ResourceLocation getJavelinierTypeName()
	{
		// Any type without a map entry falls back to javelinier0.png.
		return TEXTURE_BY_ID_JAVELINIER.getOrDefault(this.getJavelinierType(), TEXTURE_BY_ID_JAVELINIER.get(0));
	}
	    
	public int getJavelinierType() 
    {
		return this.f_19804_.m_135370_(JAVELINIER_TYPE);
    }	   
	    
	// Out-of-range types fall back to a random texture
	public void setJavelinierType(int type) 
    {
	    if(type < 0 || type >=3)
	    {
	    	// Here the replacement range 0 to 2 covers every texture, e.g. a stored 5 becomes 0, 1
	    	// or 2.
	    	type = this.f_19796_.nextInt(3);
	    }
	    this.f_19804_.m_135381_(JAVELINIER_TYPE, type);
    }  
    
	@Override
	protected void m_8097_() 
    {
        super.m_8097_();
        // Starting value 1 stays until spawn or load overwrites it.
        this.f_19804_.m_135372_(JAVELINIER_TYPE, 1);

    }

	@Override
	public void m_7380_(CompoundTag compound) 
	{
		super.m_7380_(compound);
	   	compound.m_128405_("JavelinierType", this.getJavelinierType());
	}

	@Override
	public void m_20258_(CompoundTag compound) 
	{
		super.m_20258_(compound);
		// Load passes through the setter, so an out-of-range saved value is rerolled rather than
		// kept.
		this.setJavelinierType(compound.m_128451_("JavelinierType"));
	}
	
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
    {
    	spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.m_6851_(difficultyIn); 
        // Draws 0 to 10 or 0 to 9. Only 0 to 2 are kept as drawn, and larger draws such as 6 get
        // the setter's second pick from 0 to 2.
        if(worldIn.m_46940_() > 0.9F)
        {
            this.setJavelinierType(this.f_19796_.nextInt(11));
        }
        else
        {
            this.setJavelinierType(this.f_19796_.nextInt(10));
        }
        ServerLevel serverworld = worldIn.m_6018_();
        if(serverworld instanceof ServerLevel)
        {
        	// Inside the checked structure the type is reset. 10 is out of range, so it becomes a
        	// random 0 to 2, and then m_21530_ is called.
        	if(serverworld.m_8595_().m_47285_(this.m_142538_(), true, StructureFeature.f_67021_).m_73603_())
        	{
        		setJavelinierType(10);
 
        		this.m_21530_();
        	}
        }
        return spawnDataIn;
    }
    
    @Override
    protected void m_8099_() 
    {
    	super.m_8099_();
    	// Priority 2 entry, added after the parent's goals, with speed modifier 0.7, attack
    	// interval 50 and attack radius 20.
    	this.f_21345_.m_25352_(2, new JavelinAttackGoal(this, 0.7D, 50, 20.0F));
    }
    
    public static AttributeSupplier.Builder createAttributes() {
    	// Same layout as the other guard stats, except the second value is 35; damage and armor
    	// come from AttributesConfig.
    	return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22277_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.javelinier_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.javelinier_armor)
                .m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty)
    {
        super.m_6851_(difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Registration.JAVELIN.get()));
        // The off hand gets Items.f_42740_ alongside the javelin. The main-hand javelin is what
        // JavelinAttackGoal checks before it can start.
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));        
    }
    
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor)
    {
        // A new javelin stack is built for every throw; the held main-hand item is not touched
        // here.
        JavelinEntity javelinEntity = new JavelinEntity(this.f_19853_, this, new ItemStack(Registration.JAVELIN.get()));
        double deltaX = target.m_20185_() - this.m_20185_();
        // Aims at one third of the target's height, measured from the javelin's own spawn height
        // rather than from this guard's.
        double deltaY = target.m_20227_(0.3333333333333333D) - javelinEntity.m_20186_();
        double deltaZ = target.m_20189_() - this.m_20189_();
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        // Adds 0.2 of the horizontal distance to the vertical aim to lift the arc; a target 3 and
        // 4 blocks away on X and Z gives 5, so 1.0 is added. Speed is 1.6, and inaccuracy is 14
        // minus 4 times m_19028_(), e.g. 6 when it returns 2.
        javelinEntity.m_6686_(deltaX, deltaY + horizontalDistance * 0.2F, deltaZ, 1.6F, (float)(14 - this.f_19853_.m_46791_().m_19028_() * 4));
        // Pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25; a
        // random 0.5 gives exactly 1.0.
        this.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
        // The entity is added to the level only after its heading has been set above.
        this.f_19853_.m_7967_(javelinEntity);
    }
    
    /**
     * Wraps the base ranged goal so that it depends on the held javelin, and calls extra methods
     * on the guard when it starts and stops.
     */
    static class JavelinAttackGoal extends RangedAttackGoal
    {
        private final JavelinierEntity javelinierEntity;

        public JavelinAttackGoal(RangedAttackMob shooter, double speedModifier, int attackInterval, float attackRadius)
        {
            super(shooter, speedModifier, attackInterval, attackRadius);
            // The cast assumes the shooter is a JavelinierEntity; any other RangedAttackMob would
            // throw ClassCastException here.
            this.javelinierEntity = (JavelinierEntity) shooter;
        }

        @Override
        public boolean m_8036_()
        {
            // Both conditions must hold: the base goal's own check and a main-hand item equal to
            // the registered javelin, so without the javelin the goal cannot start.
            return super.m_8036_() && this.javelinierEntity.m_21205_().m_41720_() == Registration.JAVELIN.get();
        }

        @Override
        public void m_8056_()
        {
            super.m_8056_();
            // m_21561_(true) and m_6672_ on the main hand are paired with the calls in m_8041_,
            // which undo them in reverse order.
            this.javelinierEntity.m_21561_(true);
            this.javelinierEntity.m_6672_(InteractionHand.MAIN_HAND);
        }

        @Override
        public void m_8041_()
        {
            super.m_8041_();
            // m_5810_ runs first, then m_21561_ is set back to false, mirroring the start order.
            this.javelinierEntity.m_5810_();
            this.javelinierEntity.m_21561_(false);
        }
    }
    
 }
