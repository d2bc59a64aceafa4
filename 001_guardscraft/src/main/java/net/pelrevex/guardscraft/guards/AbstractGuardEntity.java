/*
 * Base class for guard mobs that a player claims and then commands by interacting with them. The
 * first interaction stores that player's UUID as owner. After that, each interaction by the owner
 * first tries to feed the guard. If nothing is eaten, the player's m_6047_ flag decides the
 * action: when it is true the guard toggles between an offensive and a defensive stance, and when
 * it is false it toggles between following and staying. The stance number, its label and the post
 * coordinates are kept in synched entity data and saved to NBT; the follow/stay toggle is kept
 * only in plain fields. Before the base tick runs, each tick holds a defensive guard on its post,
 * refreshes the stance label and lifts a guard that is stuck in a block. Melee hits add
 * enchantment bonuses, knockback, fire and a chance to disable an axe-blocking item.
 */
package net.pelrevex.guardscraft.guards;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public abstract class AbstractGuardEntity extends PathfinderMob {
    
    protected String getTextFromFile;
    /**
     * Follow/stay toggle: 0 means the next plain owner interaction gives "Follow", and 1 means it
     * gives "Stay". It is not written by the NBT methods below, so every new instance starts at 0.
     */
    private int stateCurrentOrder = 0;
    /**
     * Label shown on the nametag for the follow/stay order; it changes together with
     * stateCurrentOrder.
     */
    protected String currentOrder = "Stay";
    /**
     * Stance text used as the nametag prefix by the m_6593_ override. updateOrderCombat resets it
     * on every tick from the numeric stance, so its starting value does not last past the first
     * tick.
     */
    protected String orderCombat = getStateOrderCombatString();
    /**
     * One shared instance, so the Stay branch removes the same goal object that the Follow branch
     * added.
     */
    private TemptGoalGuard temptGoal = new TemptGoalGuard(this, 1.0D);
    // Owner
    protected static final EntityDataAccessor<Optional<UUID>> OWNER_UNIQUE_ID_GUARD = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135041_);
    // StateOrdreCombat
    private static final EntityDataAccessor<Integer> stateOrderCombat = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Stance text kept beside the numeric stance. It stays "Order" until the first stance toggle
     * writes "Defensive" or "Offensive".
     */
    private static final EntityDataAccessor<String> stateOrderCombatString = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135030_);
    // StatePosition
    private static final EntityDataAccessor<Integer> statePositionEtablishedX = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> statePositionEtablishedY = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> statePositionEtablishedZ = SynchedEntityData.m_135353_(AbstractGuardEntity.class, EntityDataSerializers.f_135028_);
    
    /**
     * Scratch value that keepPosition overwrites on every call; nothing else reads it.
     */
    private BlockPos positionCurrent;
    
    
    protected AbstractGuardEntity (EntityType<? extends AbstractGuardEntity> type, Level worldIn) {
        super(type, worldIn);

        // Define basic navigation
        ((GroundPathNavigation) this.m_21573_()).m_26477_(true);
        this.m_21573_().m_7008_(true);
        this.m_21553_(true);
    }
    
    /******************************************************
     * Data Settings
     ******************************************************/
    
    @Override
    protected void m_8097_()
    {
        // Defaults for the guard's own accessors: stance 0, which the tick shows as "Offensive";
        // label "Order"; post (0, 0, 0); and no owner. With no owner, the first player to interact
        // claims the guard.
        super.m_8097_();
        
        // Entity Data Setters
        this.f_19804_.m_135372_(stateOrderCombatString, "Order");
        this.f_19804_.m_135372_(stateOrderCombat, 0);
        this.f_19804_.m_135372_(statePositionEtablishedX, 0);
        this.f_19804_.m_135372_(statePositionEtablishedY, 0);
        this.f_19804_.m_135372_(statePositionEtablishedZ, 0);
        this.f_19804_.m_135372_(OWNER_UNIQUE_ID_GUARD, Optional.empty());
    }
    
    /** Returns the UUID of the unit's owner. */
    @Nullable
    public UUID getOwnerIdGuard()
    {
        // An empty Optional becomes null, which m_6071_ treats as "not yet claimed".
        return this.f_19804_.m_135370_(OWNER_UNIQUE_ID_GUARD).orElse((UUID) null);
    }
    
    /** Set the UUID of the unit's owner. */
    public void setOwnerIdGuard(@Nullable UUID ownerId)
    {
        // Passing null stores an empty Optional, which clears the owner.
        this.f_19804_.m_135381_(OWNER_UNIQUE_ID_GUARD, Optional.ofNullable(ownerId));
    }
    
    /** Get the Entity of the Owner. */
    @Nullable
    public LivingEntity getOwnerGuard()
    {
        // Looks up the stored UUID through f_19853_. It returns null when no owner is stored or
        // when the lookup throws IllegalArgumentException.
        try
        {
            UUID uuid = this.getOwnerIdGuard();
            return uuid == null ? null : this.f_19853_.m_46003_(uuid);
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            return null;
        }
    }
    
    /** Whether the entity is the owner of the unit. */
    public boolean isOwnerGuard(LivingEntity entityIn) {
        // Compares by reference with the looked-up entity. With no owner stored, getOwnerGuard
        // returns null, so a null argument would compare equal.
        return entityIn == this.getOwnerGuard();
    }
    
    /******************************************************
     * Goals
     ******************************************************/
    @Override
    protected void m_8099_()
    {
        // Goal priorities used here: floating 0, door opening 4, restriction 5, looking at players
        // 8. The Follow order later adds its tempt goal to this same selector, also at priority 4.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        
        this.f_21345_.m_25352_(4, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 0.6));
        
        
        // Target goals are kept in a separate protected method so subclasses can replace them
        // without losing the movement goals above.
        this.addBehaviourGoals();
    }
    
    // Behaviour Goals
    protected void addBehaviourGoals()
    {
        // Retaliation sits at priority 1, ahead of every monster-targeting goal below.
        // AbstractGuardEntity is passed in the Class array to m_26044_.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[] {AbstractGuardEntity.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Slime.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Shulker.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Phantom.class, true));
        
        // Slimes, shulkers and phantoms have their own goals above. This lowest-priority goal
        // covers any Monster that also implements Enemy.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, 5, false, false, (entity) ->
        {
            return entity instanceof Enemy;
        }));
    }
    
    // Never despawn when far from players
    @Override
    public boolean m_6785_(double distanceToClosestPlayer)
    {
        return false;
    }

    /******************************************************
     * Nametag
     ******************************************************/
    @Override
    public void m_6593_(Component name)
    {
    	// The passed component is always replaced: with orderCombat "Defensive" and health 17.6,
    	// the name becomes "Defensive | Life : 17". The cast to int truncates the health.
    	name = new TextComponent(orderCombat + " | Life : " + (int) this.m_21223_());
    	super.m_6593_(name);
    }
    
    /******************************************************
     * Gets and Sets
     ******************************************************/
    
    // StateOrderCombat
    protected String getStateOrderCombatString()
    {
        return this.f_19804_.m_135370_(stateOrderCombatString);
    }
    
    protected void setStateOrderCombatString(String newStateOrderCombatString)
    {
        this.f_19804_.m_135381_(stateOrderCombatString, newStateOrderCombatString);
    }
    
    protected int getStateOrderCombat()
    {
        return this.f_19804_.m_135370_(stateOrderCombat);
    }
    
    protected void setStateOrderCombat(int newStateOrderCombat)
    {
        this.f_19804_.m_135381_(stateOrderCombat, newStateOrderCombat);
    }
    
    // StatePositionEtablished
    protected int[] getStatePositionEtablished()
    {
        // Returns a new array {x, y, z} read from the three post accessors each time it is called.
        return new int[] {this.f_19804_.m_135370_(statePositionEtablishedX), this.f_19804_.m_135370_(statePositionEtablishedY), this.f_19804_.m_135370_(statePositionEtablishedZ)};
    }
    
    /**
     * Writes all three coordinates. While the stance is 1, keepPosition compares the guard's block
     * position against them on every tick.
     */
    protected void setStatePositionEtablished(int newStatePositionEtablishedX, int newStatePositionEtablishedY, int newStatePositionEtablishedZ)
    {
        this.f_19804_.m_135381_(statePositionEtablishedX, newStatePositionEtablishedX);
        this.f_19804_.m_135381_(statePositionEtablishedY, newStatePositionEtablishedY);
        this.f_19804_.m_135381_(statePositionEtablishedZ, newStatePositionEtablishedZ);
    }
    
    /******************************************************
     * NBT
     ******************************************************/
    
    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
        
        // Each value gets its own key, and the read method below uses the same keys, so the two
        // lists must stay in step.
        compound.m_128405_("stateOrderCombat", this.f_19804_.m_135370_(stateOrderCombat));
        compound.m_128359_("stateOrderCombatString", this.f_19804_.m_135370_(stateOrderCombatString));
        compound.m_128405_("statePositionEtablishedX", this.f_19804_.m_135370_(statePositionEtablishedX));
        compound.m_128405_("statePositionEtablishedY", this.f_19804_.m_135370_(statePositionEtablishedY));
        compound.m_128405_("statePositionEtablishedZ", this.f_19804_.m_135370_(statePositionEtablishedZ));
        
        // The owner is written only when one is set, so an unclaimed guard saves no "OwnerGuard"
        // entry.
        if (this.getOwnerIdGuard() != null)
        {
            compound.m_128362_("OwnerGuard", this.getOwnerIdGuard());
        }
    }
    
    @Override
    public void m_20258_(CompoundTag compound)
    {
        super.m_20258_(compound);
        
        this.f_19804_.m_135381_(stateOrderCombat, compound.m_128451_("stateOrderCombat"));
        this.f_19804_.m_135381_(stateOrderCombatString, compound.m_128461_("stateOrderCombatString"));
        this.f_19804_.m_135381_(statePositionEtablishedX, compound.m_128451_("statePositionEtablishedX"));
        this.f_19804_.m_135381_(statePositionEtablishedY, compound.m_128451_("statePositionEtablishedY"));
        this.f_19804_.m_135381_(statePositionEtablishedZ, compound.m_128451_("statePositionEtablishedZ"));
        
        UUID uuid;
        // A UUID stored under "OwnerGuard" is used directly. Otherwise the entry is read as a
        // string name and passed to OldUsersConverter to resolve a UUID.
        if (compound.m_128403_("OwnerGuard"))
        {
            uuid = compound.m_128342_("OwnerGuard");
        }
        else
        {
            String ownerName = compound.m_128461_("OwnerGuard");
            uuid = OldUsersConverter.m_11083_(this.m_20194_(), ownerName);
        }
        
        // The owner is replaced only when a UUID was obtained, so an unresolved name leaves the
        // current owner in place.
        if (uuid != null)
        {
            try
            {
                this.setOwnerIdGuard(uuid);
            }
            catch (Throwable throwable1) { }
        }
    }
    
    
    /******************************************************
     * Order
     ******************************************************/
    
    // Healing Guard when given food
    protected boolean healthUnits(Player playerIn, InteractionHand handIn)
    {
        boolean food = false;
        ItemStack itemStack = playerIn.m_21120_(handIn);
        
        // Feeding needs both a stack that passes m_41614_ and health below 50. For example, at
        // health 40 the guard gets the effect for 1000 and one item is taken. At health 50 nothing
        // happens, and false lets m_6071_ go on to order handling.
        if (itemStack.m_41614_() && this.m_21223_() < 50.0F)
        {
            food = true;
        }
        
        if (food)
        {
            playerIn.m_6352_(new TextComponent("Regenerate yourself and heal your injuries with this ration."), playerIn.m_142081_());
            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1000));
            
            // m_6071_ calls this on the server only, where the ration is taken from the inventory.
            if (!this.f_19853_.f_46443_)
            {
                // Removes one item from the inventory slot where the held stack is found.
                playerIn.m_150109_().m_7407_(playerIn.m_150109_().m_36030_(itemStack), 1);
            }
        }
        
        return food;
    }

    
    // Set owner, combat order, follow order and message
    public InteractionResult m_6071_(Player playerIn, InteractionHand handIn)
    {
        // All handling runs only when f_46443_ is false. There are three owner cases: none stored,
        // where the player becomes owner; a different owner, where the guard refuses; and the same
        // owner, where feeding comes first and an order is given only when nothing was eaten.
        if (!this.f_19853_.f_46443_)
        {
            if (this.getOwnerIdGuard() == null)
            {
                playerIn.m_6352_(new TextComponent("I promised to follow you for the survive or the prosperity of the kingdom to the death, I swear fidelity and honour, and will serve my weapon to fight our enemies."), playerIn.m_142081_());
                this.setOwnerIdGuard(playerIn.m_142081_());
            }
            else if (!this.getOwnerIdGuard().equals(playerIn.m_142081_()))
            {
                playerIn.m_6352_(new TextComponent("I am not under your command, Sir. I have sworn fidelity and honour to my Lord."), playerIn.m_142081_());
            }

            else if (this.getOwnerIdGuard().equals(playerIn.m_142081_()))
            {
                boolean food = this.healthUnits(playerIn, handIn);
                
                if (playerIn.m_6047_() && !food)
                {
                    // Going defensive: the f_22279_ attribute base is set to 0, the stance becomes
                    // 1 with its label, and the current block position is stored as the post. For
                    // example, a guard standing in block (10, 64, 20) stores post (10, 64, 20).
                    if (this.getStateOrderCombat() == 0)
                    {
                    	  playerIn.m_6352_(new TextComponent("Defend your position."), playerIn.m_142081_());
                          this.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
                          this.f_19804_.m_135381_(stateOrderCombatString, "Defensive");
                          this.m_6593_(new TextComponent(this.f_19804_.m_135370_(stateOrderCombatString)));
                          this.f_19804_.m_135381_(stateOrderCombat, 1);
                          this.orderCombat = "Defensive";
                          this.m_6593_(new TextComponent(this.orderCombat));
                          this.f_19804_.m_135381_(statePositionEtablishedX, this.m_142538_().m_123341_());
                          this.f_19804_.m_135381_(statePositionEtablishedY, this.m_142538_().m_123342_());
                          this.f_19804_.m_135381_(statePositionEtablishedZ, this.m_142538_().m_123343_());
  						return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                    }
                    
                    else if (this.getStateOrderCombat() == 1)
                    { 
                    	
                        // Going offensive: the f_22279_ attribute base is set to 0.35 and the
                        // stance goes back to 0. The stored post stays, but keepPosition ignores
                        // it while the stance is 0.
                        playerIn.m_6352_(new TextComponent("Attack enemies in your field of vision."), playerIn.m_142081_());
                        this.m_21051_(Attributes.f_22279_).m_22100_(0.35D);
                        this.f_19804_.m_135381_(stateOrderCombatString, "Offensive");
                        this.m_6593_(new TextComponent(this.f_19804_.m_135370_(stateOrderCombatString)));
                        this.f_19804_.m_135381_(stateOrderCombat, 0);
                        this.orderCombat = "Offensive";
                        this.m_6593_(new TextComponent(this.orderCombat));
                        
                        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                            
                    }
                }
                
                else if (!playerIn.m_6047_() && !food)
                {
                	
                	
                    // Follow adds the shared temptGoal at priority 4, and Stay removes that same
                    // instance. The two orders alternate, starting with Follow on each new
                    // instance.
                    if (this.stateCurrentOrder == 0)
                    {
                        playerIn.m_6352_(new TextComponent("Follow me."), playerIn.m_142081_());
                        this.f_21345_.m_25352_(4, temptGoal);
                        this.currentOrder = "Follow";
                        this.m_6593_(new TextComponent(this.currentOrder));
                        this.stateCurrentOrder = 1;
                        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                    }
                    
                    else if (this.stateCurrentOrder == 1)
                    {
                        playerIn.m_6352_(new TextComponent("Stay here."), playerIn.m_142081_());
                        this.f_21345_.m_25363_(temptGoal);
                        this.currentOrder = "Stay";
                        this.m_6593_(new TextComponent(this.currentOrder));
                        this.stateCurrentOrder = 0;
                        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                    }
                }
            }
            
            
        }
        // Reached on the client side, for a claim, a refusal, a successful feeding, and a stance
        // value other than 0 or 1.
        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }
    
    
    /******************************************************
     * Position
     ******************************************************/
    
    public void keepPosition()
    {
    	// In defensive stance, any drift from the stored block teleports the guard back to the
    	// middle of it: post (10, 64, 20) returns the guard to (10.5, 64, 20.5).
    	if (this.getStateOrderCombat() == 1)
        {
            positionCurrent = this.m_142538_();
    		
    		// Compares whole block coordinates, so movement within the post block does not trigger
    		// the teleport.
    		if (this.positionCurrent.m_123341_() != this.f_19804_.m_135370_(statePositionEtablishedX) || this.positionCurrent.m_123342_() != this.f_19804_.m_135370_(statePositionEtablishedY) || this.positionCurrent.m_123343_() != this.f_19804_.m_135370_(statePositionEtablishedZ))
    		{
    			this.m_6034_(this.f_19804_.m_135370_(statePositionEtablishedX) + 0.5D, this.f_19804_.m_135370_(statePositionEtablishedY), this.f_19804_.m_135370_(statePositionEtablishedZ) + 0.5D);
    		} 
        }
    }
    
    public void updateOrderCombat() // Met a jour le nametag de la tactique
    {
    	// Called on every tick, so orderCombat and the nametag follow the numeric stance after a
    	// reload or a change made elsewhere. A stance other than 0 or 1 leaves both unchanged.
    	if (this.getStateOrderCombat() == 0)
    	{
    		this.orderCombat = "Offensive";
    		this.m_6593_(new TextComponent(this.orderCombat));
    	}
    	
    	else if (this.getStateOrderCombat() == 1)
    	{
    		this.orderCombat = "Defensive";
    		this.m_6593_(new TextComponent(this.orderCombat));
    	}
    }
    
    /******************************************************
     * Logic
     ******************************************************/
    
    @Override
    public void m_8119_() // Called every 'tick' (1/20 sec) 
    {
        // These steps run before super.m_8119_, so a defensive guard is already back on its post
        // when the base tick runs.
        this.keepPosition();
    	this.updateOrderCombat();
        this.m_21203_();
        this.increaseIdleTimeInLight();
        this.avoidStickInBlocks();
        
        super. m_8119_();
    }
    
    protected void increaseIdleTimeInLight()
    {
        float brightness = this.m_6073_();
        if (brightness > 0.5F)
        {
            // In light above 0.5 the idle time rises by an extra 2 per tick.
            this.f_20891_ += 2;
        }
        
    }
    
    public void avoidStickInBlocks() // Moves one block up when stuck inside a block
    {
    	if (this.m_5830_())
    	{
    		this.m_6027_(this.m_20185_(), this.m_20186_() + 1D, this.m_20189_());
    	}
    }
    
    
    /******************************************************
     * Combat
     ******************************************************/
    
    public boolean m_7327_(Entity target)
    {
        // Damage starts from the f_22281_ attribute and knockback from f_22282_. Enchantment
        // bonuses are added only for living targets; for example, attribute 5 plus a bonus of 1.25
        // gives 6.25 damage.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        
        if (target instanceof LivingEntity)
        {
            damage += EnchantmentHelper.m_44833_(this.m_21205_(), ((LivingEntity) target).m_6336_());
            knockback += (float) EnchantmentHelper.m_44894_(this);
        }
        
        int fireAspect = EnchantmentHelper.m_44914_(this);
        
        if (fireAspect > 0)
        {
            // The target is set on fire for four times the fireAspect level: level 2 gives 8. This
            // happens before the hurt attempt, so it applies even when the hit fails.
            target.m_20254_(fireAspect * 4);
        }
        
        boolean hurt = target.m_6469_(DamageSource.m_19370_(this), damage);
        
        if (hurt)
        {
            // The target is pushed with half the summed knockback (2 becomes 1) in a direction
            // taken from the guard's m_146908_ angle. The guard's own motion is then multiplied by
            // 0.6, 1.0, 0.6.
            if (knockback > 0.0F && target instanceof LivingEntity)
            {
                ((LivingEntity)target).m_147240_(knockback * 0.5F, (double) Mth.m_14031_(this.m_146908_() * 0.017453292F), (double)(-Mth.m_14089_(this.m_146908_() * 0.017453292F)));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            
            if (target instanceof Player)
            {
                Player player = (Player) target;
                // The player's in-use item is passed only when m_6117_ is true. Otherwise the
                // empty stack is passed, which maybeDisableShield rejects.
                this.maybeDisableShield(player, this.m_21205_(), player.m_6117_() ? player.m_21211_() : ItemStack.f_41583_);
            }
            
            this.m_19970_(this, target);
            this.m_21335_(target);
        }
        
        return hurt;
    }
    
    private void maybeDisableShield(Player player, ItemStack weapon, ItemStack activeItem)
    {
        // Acts only when the weapon is an AxeItem and the target's active item is Items.f_42740_.
        // The chance is 0.25 plus 0.05 per level from m_44926_, so level 2 gives 0.35. On success,
        // that item gets cooldown 100 and the level receives event byte 30.
        if (!weapon.m_41619_() && !activeItem.m_41619_() && weapon.m_41720_() instanceof AxeItem && activeItem.m_41720_() == Items.f_42740_)
        {
            float chance = 0.25F + (float) EnchantmentHelper.m_44926_(this) * 0.05F;
            
            if (this.f_19796_.nextFloat() < chance)
            {
                player.m_36335_().m_41524_(Items.f_42740_, 100);
                this.f_19853_.m_7605_(player, (byte) 30);
            }
        }
    }
    
    // Ranged
    
    public ItemStack m_6298_(ItemStack weapon)
    {
        // For projectile weapons, ammo is searched using the weapon's own predicate. When none is
        // found, a new stack of Items.f_42412_ is returned, so the result is never empty for such
        // weapons. Any other weapon gets the empty stack.
        if (weapon.m_41720_() instanceof ProjectileWeaponItem)
        {
            Predicate<ItemStack> predicate = ((ProjectileWeaponItem)weapon.m_41720_()).m_6442_();
            ItemStack ammo = ProjectileWeaponItem.m_43010_(this, predicate);
            return ammo.m_41619_() ? new ItemStack(Items.f_42412_) : ammo;
        }
        return ItemStack.f_41583_;
    }
    
    // Loot
    
    private static final ResourceLocation DROP = new ResourceLocation("guardscraft", "entity/milician");
    @Override
    protected ResourceLocation m_7582_()
    {
        return DROP;
    }
}
