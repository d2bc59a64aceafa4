/*
 * Defines the shared behaviour of the mod's guard mobs. This covers health, speed and follow-range
 * attributes, door-aware movement and look tasks, and target tasks aimed at hostile mobs. Player
 * right-clicks drive two toggles, both handled only on the server: sneaking flips the combat order
 * between offensive and defensive, and a plain click flips follow/stay by adding or removing a
 * tempt task. The combat order, first name and an anchor block live in the synced data manager and
 * are saved to and loaded from NBT under matching keys. On each server tick, a defensive guard is
 * snapped back onto its anchor block and the name tag is rebuilt from the order fields and current
 * health.
 */
package net.pelrevex.guardscraft.mobs;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class MobBase extends EntityCreature {
	
	//DataParameters
	/** 0:Offensive
	 *  1:Defensive */
	private static final DataParameter<Integer> stateOrderCombat = EntityDataManager.<Integer>func_187226_a(MobBase.class, DataSerializers.field_187192_b);
	/**
	 * Text form of the combat order. It holds "Order" by default and "Offensive" or "Defensive"
	 * after a toggle. It is saved and synced, but the name tag reads the orderCombat field
	 * instead.
	 */
	private static final DataParameter<String> stateOrderCombatString = EntityDataManager.<String>func_187226_a(MobBase.class, DataSerializers.field_187194_d);
	/** Entity's first name. */
	private static final DataParameter<String> firstName = EntityDataManager.<String>func_187226_a(MobBase.class, DataSerializers.field_187194_d);
	/** Store a position where the entity needs to stay. */
	private static final DataParameter<Integer> statePositionEtablishedX = EntityDataManager.<Integer>func_187226_a(MobBase.class, DataSerializers.field_187192_b);
	/**
	 * Together with X and Z, this holds the block recorded when the guard went defensive. All
	 * three start at 0, and keepPosition compares the guard's block against them.
	 */
	private static final DataParameter<Integer> statePositionEtablishedY = EntityDataManager.<Integer>func_187226_a(MobBase.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> statePositionEtablishedZ = EntityDataManager.<Integer>func_187226_a(MobBase.class, DataSerializers.field_187192_b);
	
	/** FOLLOWING:
	 - 0 = "Stay"
	 - 1 = "Follow" 
	*/
	private int stateCurrentOrder = 0;
	
	/** Name of the current order. */
	protected String currentOrder = "Stay";
	/** Word to display relative to the combat order. */
	protected String orderCombat = this.getStateOrderCombatString();
	/** EntityAI that controls the action of following the player. */
	private EntityAITemptGuard objectEntityAITempt = new EntityAITemptGuard(this, 1.0D);
	/** Coordonnates to keep the Entity position stable. */
	private BlockPos positionCurrent;
	    
	/**
	 * Enables door handling on the ground navigator right after construction, which pairs with the
	 * door tasks added in the AI setup. The cast assumes the inherited navigator is the ground
	 * kind.
	 */
	public MobBase(World worldIn) {
		super(worldIn);
		((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
	}
	
	/**
	 * Registers a default for every synced value before any getter can run: order text "Order",
	 * combat order 0 (offensive), name "Initialization" and anchor 0,0,0. The entity superclass
	 * constructor runs this, so the orderCombat field initializer already reads "Order".
	 */
	protected void func_70088_a()
    {
		super.func_70088_a();
		field_70180_af.func_187214_a(this.stateOrderCombatString, "Order");
		field_70180_af.func_187214_a(this.stateOrderCombat, Integer.valueOf(0)); 
		field_70180_af.func_187214_a(this.firstName, "Initialization");
		field_70180_af.func_187214_a(this.statePositionEtablishedX, Integer.valueOf(0));
		field_70180_af.func_187214_a(this.statePositionEtablishedY, Integer.valueOf(0));
		field_70180_af.func_187214_a(this.statePositionEtablishedZ, Integer.valueOf(0));
    }
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Attack damage must be registered because the melee attack method reads its value. A max
        // health of 50 matches the healing threshold, 0.35 is the speed offensive mode restores,
        // and the follow range is 25.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
    }
	
	/**
     * Get the first name of the Entity.
     */
    protected String getFirstName(){
    	return field_70180_af.<String>func_187225_a(this.firstName);
    }
    
    /**
     * Set the first name of the Entity.
     */
    protected void setFirstName(String newFirstName){
    		this.field_70180_af.func_187227_b(this.firstName, newFirstName);
    }
    
    /**
     * Get the statement of the combat order, in String form.
     */
    protected String getStateOrderCombatString(){
    	return field_70180_af.<String>func_187225_a(this.stateOrderCombatString);
    }
    
    /**
     * Set the statement of the combat order, in String form.
     */
    protected void setStateOrderCombatString(String newStateOrderCombatString){
    		this.field_70180_af.func_187227_b(this.stateOrderCombatString, newStateOrderCombatString);
    }
    
    /**
     * Get the statement of the combat order, in integer form.
     */
    protected int getStateOrderCombat(){
    	return field_70180_af.<Integer>func_187225_a(this.stateOrderCombat);
    }
    
    /**
     * Set the statement of the combat order, in integer form.
     */
    protected void setStateOrderCombat(int newStateOrderCombat){
    		this.field_70180_af.func_187227_b(this.stateOrderCombat, newStateOrderCombat);
    }
    
    /**
     * Get The first state position established.
     */
    protected int[] getStatePositionEtablished(){
    	// Returns a new array ordered x, y, z, so changing its entries does not move the anchor.
    	return new int[] {field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedX), 
    											field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedY), 
    											field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedZ)};
    }
    
    /**
     * Set The first state position established.
     */
    protected void setStatePositionEtablished(int newStatePositionEtablishedX, int newStatePositionEtablishedY, int newStatePositionEtablishedZ){
    		// Writes all three axes. The defensive toggle in the interact method writes the same
    		// keys directly instead of calling this.
    		this.field_70180_af.func_187227_b(this.statePositionEtablishedX, newStatePositionEtablishedX);
    		this.field_70180_af.func_187227_b(this.statePositionEtablishedY, newStatePositionEtablishedY);
    		this.field_70180_af.func_187227_b(this.statePositionEtablishedZ, newStatePositionEtablishedZ);
    }
	
	public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Keys mirror the parameter names. The follow/stay order and its tempt task are not
        // written, so a reloaded guard starts again in Stay from the field initializers.
        compound.func_74768_a("stateOrderCombat", this.field_70180_af.<Integer>func_187225_a(this.stateOrderCombat).intValue());
        compound.func_74778_a("stateOrderCombatString", this.field_70180_af.<String>func_187225_a(this.stateOrderCombatString));
        compound.func_74778_a("firstName", this.field_70180_af.<String>func_187225_a(this.firstName));
        compound.func_74768_a("statePositionEtablishedX", this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedX).intValue());
        compound.func_74768_a("statePositionEtablishedY", this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedY).intValue());
        compound.func_74768_a("statePositionEtablishedZ", this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedZ).intValue());
    }

	/**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // A key missing from the compound reads as 0 or an empty string, so such a guard loads as
        // offensive with its anchor at 0,0,0.
        this.field_70180_af.func_187227_b(this.stateOrderCombat, Integer.valueOf(compound.func_74762_e("stateOrderCombat")));
        this.field_70180_af.func_187227_b(this.stateOrderCombatString, compound.func_74779_i("stateOrderCombatString"));
        this.field_70180_af.func_187227_b(this.firstName, compound.func_74779_i("firstName"));
        this.field_70180_af.func_187227_b(this.statePositionEtablishedX, Integer.valueOf(compound.func_74762_e("statePositionEtablishedX")));
        this.field_70180_af.func_187227_b(this.statePositionEtablishedY, Integer.valueOf(compound.func_74762_e("statePositionEtablishedY")));
        this.field_70180_af.func_187227_b(this.statePositionEtablishedZ, Integer.valueOf(compound.func_74762_e("statePositionEtablishedZ")));
    }
	
	protected void func_184651_r()
    {
        // Lower numbers win when tasks compete, so swimming at 1 runs ahead of the indoor, door
        // and restriction tasks.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6D));
        // The three look tasks share priority 6.
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, MobBase.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        // Targets any living entity accepted by the hostile-mob selector, after a null check. The
        // chance of 10 makes it search on about one tick in ten, sight is not required, and only
        // nearby targets count.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 10, false, true, new Predicate<EntityLiving>()
        {
            public boolean apply(@Nullable EntityLiving entity)
            {
                return entity != null && IMob.field_175450_e.apply(entity);
            }
        }));
        // Adds the remaining target tasks here, so a subclass overriding that method changes only
        // those.
        this.func_175456_n();
    }
    
    protected void func_175456_n()
    {
        // Priority 1 puts this task ahead of the three type-based target tasks at 2, which share
        // that slot with the selector-based task.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTargetGuard(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityMob.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySlime.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityShulker.class, true));
    }

    /**
     * Returning false keeps guards from despawning.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }
    
    /**
     * Sets the custom name tag for this entity
     */
    public void func_96094_a(String name){
    	// The argument is overwritten, so the tag always reads order, combat word and whole
    	// health. For example, Follow, Defensive and health 37.8 give "Follow | Defensive | Life :
    	// 37".
    	name = this.currentOrder;
		name = name + " | " + this.orderCombat;
		name = name + " | Life : " + (int)this.func_110143_aJ();
    	super.func_96094_a(name);
    }

	protected void func_180481_a(DifficultyInstance difficulty)
    {
        super.func_180481_a(difficulty);
    }
	    
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
    	// Runs the equipment hook before the superclass spawn setup, so subclass overrides of that
    	// hook apply on first spawn.
    	this.func_180481_a(difficulty);
    	
        return super.func_180482_a(difficulty, livingdata);
    }
    
    /**
     * Heals only when the held item is food and health is below the 50 maximum. The caller runs it
     * on the server, which then takes one ration from the held stack. The caller treats a true
     * result as consuming the click.
     */
    protected boolean healthUnits(EntityPlayer playerIn, EnumHand hand){
    	ItemStack itemStack = playerIn.func_184586_b(hand);
		boolean food = false;
		if(itemStack.func_77973_b() instanceof ItemFood && this.func_110143_aJ() < 50){
			food = true;
		}
		else{
			food = false;
		}
		if(food){
			playerIn.func_145747_a(new TextComponentString("Regenerate yourself and heal your injuries with this ration."));
			// Regeneration lasts 1000 ticks at the base amplifier, and the held stack then shrinks
			// by one.
			this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 1000));
			itemStack.func_190918_g(1);
		} 
		
		return food;
    }
    
    protected boolean func_184645_a(EntityPlayer playerIn, EnumHand hand)
    {
    	
		// Only the server changes state. The client returns true without acting, so the click
		// counts as handled on both sides.
		if(!this.field_70170_p.field_72995_K){
	    	boolean food = healthUnits(playerIn, hand);
	    	// A feeding click never also toggles an order, because both branches require that no
	    	// food was used.
	    	if(playerIn.func_70093_af() && !food){ 
	    		//FOLLOWING:
	    		// - 0 = "Offensive"
	    		// - 1 = "Defensive"
	    		if(this.getStateOrderCombat() == 0){
	    			playerIn.func_145747_a(new TextComponentString("Defend your position."));
	    			// Speed 0 keeps the guard from walking away while defensive; keepPosition
	    			// handles any displacement.
	    			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
	    			this.field_70180_af.func_187227_b(this.stateOrderCombatString, "Defensive");
	    			// Both name-tag calls ignore their argument and rebuild the same tag format;
	    			// only the second sees the new orderCombat value.
	    			this.func_96094_a(this.field_70180_af.<String>func_187225_a(this.stateOrderCombatString));
	    			this.field_70180_af.func_187227_b(this.stateOrderCombat, Integer.valueOf(1));
	    			this.orderCombat = "Defensive";
	    			this.func_96094_a(this.orderCombat);
	    			// Records the current block as the anchor that keepPosition holds the guard
	    			// to.
	    			this.field_70180_af.func_187227_b(this.statePositionEtablishedX, Integer.valueOf(this.func_180425_c().func_177958_n()));
	    			this.field_70180_af.func_187227_b(this.statePositionEtablishedY, Integer.valueOf(this.func_180425_c().func_177956_o()));
	    			this.field_70180_af.func_187227_b(this.statePositionEtablishedZ, Integer.valueOf(this.func_180425_c().func_177952_p()));
	    		} else if (this.getStateOrderCombat() == 1){
	    			playerIn.func_145747_a(new TextComponentString("Attack enemies in your field of vision."));
	    			// Restores the 0.35 speed from the attribute setup. The anchor is left as it
	    			// was, but keepPosition ignores it while offensive.
	    			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
	    			this.field_70180_af.func_187227_b(this.stateOrderCombatString, "Offensive");
	    			this.func_96094_a(this.field_70180_af.<String>func_187225_a(this.stateOrderCombatString));
	    			this.field_70180_af.func_187227_b(this.stateOrderCombat, Integer.valueOf(0));
	    			this.orderCombat = "Offensive";
	    			this.func_96094_a(this.orderCombat);
	    		}	    		
	    	} else if(!playerIn.func_70093_af() && !food) {
	    		//FOLLOWING:
	    		// - 0 = Stay 
	    		// - 1 = Follow  
	    		if(this.stateCurrentOrder == 0){
	    			playerIn.func_145747_a(new TextComponentString("Follow me."));
	    			// Adds the tempt task at priority 4, sharing that slot with the door-opening
	    			// task. The same object is removed later, so the field must keep this
	    			// instance.
	    			this.field_70714_bg.func_75776_a(4, this.objectEntityAITempt);// Add the EntityAITempt class
	    			this.currentOrder = "Follow";
	    			this.func_96094_a(this.currentOrder);
	    			this.stateCurrentOrder = 1;
	    		} else if (this.stateCurrentOrder == 1){
	    			playerIn.func_145747_a(new TextComponentString("Stay here."));
	    			this.field_70714_bg.func_85156_a(this.objectEntityAITempt); // Remove the EntityAITempt class
	    			this.currentOrder = "Stay";
	    			this.func_96094_a(this.currentOrder);
	    			this.stateCurrentOrder = 0;
	    		} 
	    	}
		}
		return true;
	}
    
    public void keepPosition(){
    	// Only a defensive guard is held in place.
    	if(this.getStateOrderCombat() == 1){
    		this.positionCurrent = this.func_180425_c();
        		if(this.positionCurrent.func_177958_n() != this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedX).intValue() ||
        		this.positionCurrent.func_177956_o() != this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedY).intValue() ||
        		this.positionCurrent.func_177952_p() != this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedZ).intValue()){
    			// If the block differs on any axis, the guard is moved to the anchor's integer
    			// coordinates, which is the block corner. For example, anchor 10,64,-5 puts it at
    			// x 10.0, not 10.5.
    			this.func_70107_b(this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedX).intValue(),
        							this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedY).intValue(), 
        							this.field_70180_af.<Integer>func_187225_a(this.statePositionEtablishedZ).intValue());
        	}
    	}
	}
    
    public void updateOrderCombat(){
    	// Rebuilds orderCombat from the synced integer each tick, which also refreshes the health
    	// in the name tag. Values other than 0 or 1 leave both unchanged.
    	if(this.getStateOrderCombat() == 1){
    		this.orderCombat = "Defensive";
			this.func_96094_a(this.orderCombat);
		} else if (this.getStateOrderCombat() == 0){
			this.orderCombat = "Offensive";
			this.func_96094_a(this.orderCombat);
		}
    }
    
    public void func_70071_h_()
    {
        super.func_70071_h_();
	    	// The anchor check runs before the name refresh, and both run only on the server.
	    	if (!this.field_70170_p.field_72995_K){
	    		this.keepPosition();
	    		this.updateOrderCombat();
	    	}
    }
    
    public boolean func_70652_k(Entity entityIn)
    {
        // Damage starts from the registered attack attribute, plus the held item's enchantment
        // bonus against the target's creature type.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockback = 0;

        if (entityIn instanceof EntityLivingBase)
        {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }

        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);

        if (hit)
        {
            // Knockback strength is half the enchantment level, pushed along the facing direction
            // with yaw converted to radians; level 2 gives 1.0. The guard's own horizontal motion
            // is then cut to 60%.
            if (knockback > 0 && entityIn instanceof EntityLivingBase)
            {
                ((EntityLivingBase)entityIn).func_70653_a(this, (float)knockback * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspectLevel = EnchantmentHelper.func_90036_a(this);

            if (fireAspectLevel > 0)
            {
                // Fire aspect sets the target burning for 4 seconds per level, so level 2 gives 8.
                entityIn.func_70015_d(fireAspectLevel * 4);
            }

            if (entityIn instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entityIn;
                ItemStack itemstack = this.func_184614_ca();
                ItemStack activeStack = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

                // Shield disabling needs a non-empty held item that may disable shields and an
                // active item that is a shield.
                if (!itemstack.func_190926_b() && !activeStack.func_190926_b() && itemstack.func_77973_b().canDisableShield(itemstack, activeStack, entityplayer, this) && activeStack.func_77973_b().isShield(activeStack, entityplayer))
                {
                    // The chance is 0.25 plus 0.05 per efficiency level, so level 3 gives 0.40. On
                    // success, the shield goes on a 100-tick cooldown.
                    float disableChance = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;

                    if (this.field_70146_Z.nextFloat() < disableChance)
                    {
                        entityplayer.func_184811_cZ().func_185145_a(activeStack.func_77973_b(), 100);
                        this.field_70170_p.func_72960_a(entityplayer, (byte)30);
                    }
                }
            }

            // Applies post-hit enchantment effects only when the hit landed.
            func_174815_a(this, entityIn);
        }

        return hit;
    }
    
    public void func_70636_d()
    {
        // Updates arm swing progress before the superclass living update runs.
        func_82168_bl();
        float brightness = func_70013_c();

        if (brightness > 0.5F)
        {
            // Light brighter than 0.5 adds 2 to the inherited idle counter on each call.
            field_70708_bq += 2;
        }

        super.func_70636_d();
    }
}
