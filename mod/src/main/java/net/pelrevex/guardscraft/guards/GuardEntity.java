/*
 * Defines a ground creature that hunts hostile mobs and takes orders from players by right-click.
 * A sneaking click flips a synced combat state between 0, Offensive, and 1, Defensive, which
 * zeroes speed and records the current block. A plain click adds or removes a tempt goal, and a
 * click with food heals instead. Each tick func_70636_d pins a Defensive guard to its recorded
 * block and rebuilds its label from the synced state. The combat state, its string and the
 * recorded block live in the data manager, are registered in func_70088_a and are saved and loaded
 * under matching NBT keys.
 */
package net.pelrevex.guardscraft.guards;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.InteractDoorGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.raid.Raid;

public class GuardEntity extends CreatureEntity {
	
	/**
	 * Follow and Stay toggle for func_184199_a: at 0 the next plain click starts following, and at
	 * 1 it stops. Unlike the combat state, it is a plain field, so it is neither synced nor
	 * written to NBT.
	 */
	private int stateCurrentOrder = 0;
	
	 /**
	  * Set alongside stateCurrentOrder, but func_200203_b discards its argument, so this text
	  * never reaches the displayed name.
	  */
	 protected String currentOrder = "Stay";
	
	 /**
	  * Field initializers run after the superclass constructor has registered the data parameters,
	  * so this starts as the registered default "Order". updateOrderCombat replaces it on the
	  * first tick.
	  */
	 protected String orderCombat = this.getStateOrderCombatString();
	
	 /**
	  * One instance is kept so the goal that func_184199_a adds for "Follow" is the same object it
	  * removes for "Stay".
	  */
	 private TemptGoalGuard objectTemptGoalGuard = new TemptGoalGuard(this, 1.0D, false, Ingredient.field_193370_a);
	 
	 /**
	  * Synced combat state, where 0 is Offensive and 1 is Defensive. func_184199_a flips it, and
	  * keepPosition and updateOrderCombat read it.
	  */
	 private static final DataParameter<Integer> stateOrderCombat = EntityDataManager.func_187226_a(GuardEntity.class, DataSerializers.field_187192_b);
	 
	 /**
	  * Synced label, registered as "Order" and set to "Defensive" or "Offensive" on each sneaking
	  * click.
	  */
	 private static final DataParameter<String> stateOrderCombatString = EntityDataManager.func_187226_a(GuardEntity.class, DataSerializers.field_187194_d);
	 
	 /**
	  * Block X recorded when the guard turns Defensive, with Y and Z below following the same
	  * rule. keepPosition compares the current block against all three.
	  */
	 private static final DataParameter<Integer> statePositionEtablishedX = EntityDataManager.func_187226_a(GuardEntity.class, DataSerializers.field_187192_b);
	 
	 private static final DataParameter<Integer> statePositionEtablishedY = EntityDataManager.func_187226_a(GuardEntity.class, DataSerializers.field_187192_b);
	 
	 private static final DataParameter<Integer> statePositionEtablishedZ = EntityDataManager.func_187226_a(GuardEntity.class, DataSerializers.field_187192_b);
	 
	 /**
	  * Scratch copy of the current block, refreshed by keepPosition before each comparison.
	  */
	 private BlockPos positionCurrent;
	 
	 @Nullable
	 protected Raid raid;
	
	/**
	 * The navigator from func_70661_as is cast to GroundPathNavigator, so any other navigator type
	 * would throw ClassCastException during construction.
	 */
	protected GuardEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
		((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Each parameter must be registered here with a default before it is read or written.
		// These defaults are also what a freshly spawned guard holds.
		this.field_70180_af.func_187214_a(stateOrderCombatString, "Order"); // Le String du state de combat.
		this.field_70180_af.func_187214_a(stateOrderCombat, 0); // Le state de combat.
		this.field_70180_af.func_187214_a(statePositionEtablishedX, 0); // La position X où les gardes ont été établis.
		this.field_70180_af.func_187214_a(statePositionEtablishedY, 0); // La position Y où les gardes ont été établis.
		this.field_70180_af.func_187214_a(statePositionEtablishedZ, 0); // La position Z où les gardes ont été établis.
	}
	
	/**
	 * Lower numbers win when goals conflict, and the three look goals share priority 6. The tempt
	 * goal added by func_184199_a also uses priority 4, and target goals are registered separately
	 * through applyEntityAI.
	 */
	protected void func_184651_r() {
	      this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(3, new InteractDoorGoal(this) {});
	      this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
	      this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 0.6D));
	      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, GuardEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	      this.applyEntityAI();
	}
	
	protected void applyEntityAI() {
	      // Retaliation at priority 1 outranks the priority 2 searches below it.
	      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoalGuard(this).setCallsForHelp(GuardEntity.class));
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true));
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, SlimeEntity.class, true));
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, ShulkerEntity.class, true));
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PhantomEntity.class, true));
	      // Catches any MobEntity that implements IMob, beyond the four classes above. The 5 and
	      // both false flags pass straight to NearestAttackableTargetGoal.
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, (entity) -> {
	         return entity instanceof IMob;
	      }));
	}
	
	/**
	 * Returns false for every distance passed in.
	 */
	public boolean func_213397_c(double distanceToClosestPlayer) {
	      return false;
	   }
	
	@Override
	public void func_200203_b(@Nullable ITextComponent name)
	{
			// The incoming name is always replaced by orderCombat, " | Life : " and func_110143_aJ
			// cast to int, so "Defensive" with 17.8 reads "Defensive | Life : 17". Every text
			// passed to this method elsewhere in the class ends up showing this composed label.
			name = new StringTextComponent(this.orderCombat + " | Life : " +(int)this.func_110143_aJ());
		    super.func_200203_b(name);
	}
	
	// Le String du state de combat
	protected String getStateOrderCombatString() {
		return this.field_70180_af.func_187225_a(stateOrderCombatString);
	}
	
	protected void setStateOrderCombatString(String newStateOrderCombatString) {
		this.field_70180_af.func_187227_b(stateOrderCombatString, newStateOrderCombatString);
	}
	
	// Le state de combat
	protected int getStateOrderCombat() {
		return this.field_70180_af.func_187225_a(stateOrderCombat);
	}
	
	protected void setStateOrderCombat(int newStateOrderCombat) {
		this.field_70180_af.func_187227_b(stateOrderCombat, newStateOrderCombat);
	}
	
	/**
	 * Builds a new array in X, Y, Z order, read fresh from the data manager on each call.
	 */
	protected int[] getStatePositionEtablished() {
		return new int[] { this.field_70180_af.func_187225_a(statePositionEtablishedX), this.field_70180_af.func_187225_a(statePositionEtablishedY), this.field_70180_af.func_187225_a(statePositionEtablishedZ) };
	}
	
	/**
	 * keepPosition compares these values with block coordinates and adds 0.5 to X and Z when it
	 * moves the guard.
	 */
	protected void setStatePositionEtablished(int newStatePositionEtablishedX, int newStatePositionEtablishedY, int newStatePositionEtablishedZ) {
		this.field_70180_af.func_187227_b(statePositionEtablishedX, newStatePositionEtablishedX);
		this.field_70180_af.func_187227_b(statePositionEtablishedY, newStatePositionEtablishedY);
		this.field_70180_af.func_187227_b(statePositionEtablishedZ, newStatePositionEtablishedZ);
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound){
		super.func_213281_b(compound);
		// Keys must match those read in func_70020_e. orderCombat is not written because
		// updateOrderCombat rebuilds it each tick. stateCurrentOrder is not written either, so a
		// reloaded guard starts at 0 with no tempt goal.
		compound.func_74768_a("stateOrderCombat", this.field_70180_af.func_187225_a(stateOrderCombat));
		compound.func_74778_a("stateOrderCombatString", this.field_70180_af.func_187225_a(stateOrderCombatString));
		compound.func_74768_a("statePositionEtablishedX", this.field_70180_af.func_187225_a(statePositionEtablishedX));
		compound.func_74768_a("statePositionEtablishedY", this.field_70180_af.func_187225_a(statePositionEtablishedY));
		compound.func_74768_a("statePositionEtablishedZ", this.field_70180_af.func_187225_a(statePositionEtablishedZ));
	}
	
	@Override
	public void func_70020_e(CompoundNBT compound){
		super.func_70020_e(compound);
		// Restores the five values written by func_213281_b, so keepPosition goes on anchoring a
		// Defensive guard at its saved block after loading.
		this.field_70180_af.func_187227_b(stateOrderCombat, compound.func_74762_e("stateOrderCombat"));
		this.field_70180_af.func_187227_b(stateOrderCombatString, compound.func_74779_i("stateOrderCombatString"));
		this.field_70180_af.func_187227_b(statePositionEtablishedX, compound.func_74762_e("statePositionEtablishedX"));
		this.field_70180_af.func_187227_b(statePositionEtablishedY, compound.func_74762_e("statePositionEtablishedY"));
		this.field_70180_af.func_187227_b(statePositionEtablishedZ, compound.func_74762_e("statePositionEtablishedZ"));
	}
	
	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
		// func_180481_a runs with the spawn difficulty before the superclass spawn setup.
		this.func_180481_a(difficultyIn);
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	
	// Système de régénération de vie avec de la nourriture.
	protected boolean healthUnits(PlayerEntity playerIn, Hand handIn) {
		boolean food = false;
		ItemStack itemStack = playerIn.func_184586_b(handIn);
		// Food counts only when func_222117_E holds for the held stack and func_110143_aJ is below
		// 50. At 49.5 the guard heals, while at 50 the click falls through to order handling. The
		// result tells func_184199_a whether the click was spent on feeding.
		if (itemStack.func_222117_E() && this.func_110143_aJ() < 50.0f) {
			food = true;
		} else {
			food = false;
		}
		if(food) {
			playerIn.func_145747_a(new StringTextComponent("Regenerate yourself and heal your injuries with this ration."), playerIn.func_110124_au());
			// The effect lasts 1000 ticks.
			this.func_195064_c(new EffectInstance(Effects.field_76428_l, 1000));
			// One ration is taken from the inventory, on the server where this runs.
			if (!this.field_70170_p.field_72995_K) {
				playerIn.field_71071_by.func_70298_a(playerIn.field_71071_by.func_184429_b(itemStack), 1);
			}
		}
		return food;
	}
	
	@Override
	public ActionResultType func_184199_a(PlayerEntity playerIn, Vector3d vec, Hand handIn) {
		// Orders change only on the server. The data manager carries the combat state to clients,
		// while stateCurrentOrder changes only on the server copy.
		if (!this.field_70170_p.field_72995_K) {
			boolean food = healthUnits(playerIn, handIn);
			// Changement state de combat pour les gardes.
			
			if(playerIn.func_213453_ef() && !food) {
				if(this.getStateOrderCombat() == 0) {
					playerIn.func_145747_a(new StringTextComponent("Defend your position."), playerIn.func_110124_au());
					// Defensive sets the base of Attributes.field_233821_d_ to 0.0, and the
					// Offensive branch sets it back to 0.35.
					this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
					this.field_70180_af.func_187227_b(stateOrderCombatString, "Defensive");
					// The override swaps both texts for the composed label, so these calls only
					// refresh it.
					this.func_200203_b(new StringTextComponent(this.field_70180_af.func_187225_a(stateOrderCombatString)));
					this.field_70180_af.func_187227_b(stateOrderCombat, 1);
					this.orderCombat = "Defensive";
					this.func_200203_b(new StringTextComponent(this.orderCombat));
					// Records the current block as the anchor. Switching back to Offensive leaves
					// these values in place, but keepPosition ignores them unless the state is 1.
					this.field_70180_af.func_187227_b(statePositionEtablishedX, this.func_233580_cy_().func_177958_n());
					this.field_70180_af.func_187227_b(statePositionEtablishedY, this.func_233580_cy_().func_177956_o());
					this.field_70180_af.func_187227_b(statePositionEtablishedZ, this.func_233580_cy_().func_177952_p());
					return ActionResultType.CONSUME;
				} else if(this.getStateOrderCombat() == 1) {
					playerIn.func_145747_a(new StringTextComponent("Attack enemies in your field of vision."), playerIn.func_110124_au());
					this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.35D);
					this.field_70180_af.func_187227_b(stateOrderCombatString, "Offensive");
					this.func_200203_b(new StringTextComponent(this.field_70180_af.func_187225_a(stateOrderCombatString)));
					this.field_70180_af.func_187227_b(stateOrderCombat, 0);
					this.orderCombat = "Offensive";
					this.func_200203_b(new StringTextComponent(this.orderCombat));
					return ActionResultType.CONSUME;
				}
				
			} else if (!playerIn.func_213453_ef() && !food) {
				if (this.stateCurrentOrder == 0) {
					playerIn.func_145747_a(new StringTextComponent("Follow me."), playerIn.func_110124_au());
					// stateCurrentOrder alternates, so the goal is added once and then removed
					// before it is added again.
					this.field_70714_bg.func_75776_a(4, this.objectTemptGoalGuard);
					this.currentOrder = "Follow";
					this.func_200203_b(new StringTextComponent(this.currentOrder));
					this.stateCurrentOrder = 1;
					return ActionResultType.CONSUME;
				} else if (this.stateCurrentOrder == 1) {
					playerIn.func_145747_a(new StringTextComponent("Stay here."), playerIn.func_110124_au());
					this.field_70714_bg.func_85156_a(this.objectTemptGoalGuard);	
					this.currentOrder = "Stay";
					this.func_200203_b(new StringTextComponent(this.currentOrder));
					this.stateCurrentOrder = 0;
					return ActionResultType.CONSUME;
				}
			}
		}
      // Reached on the client, after feeding, or when a state holds something other than 0 or 1.
      // The click is consumed in every case.
      return ActionResultType.CONSUME;
   }
	
	/**
	 * Runs every tick: while Defensive, any drift from the recorded block teleports the guard
	 * back to the middle of that block.
	 */
	public void keepPosition() {
		if (this.getStateOrderCombat() == 1) {
			this.positionCurrent = this.func_233580_cy_();
			// Only block coordinates are compared, so movement inside the anchor block is left
			// alone. With the anchor at (10, 64, -3) and the guard in block (11, 64, -3), the
			// guard is placed at (10.5, 64, -2.5).
			if (this.positionCurrent.func_177958_n() != this.field_70180_af.func_187225_a(statePositionEtablishedX) || this.positionCurrent.func_177956_o() != this.field_70180_af.func_187225_a(statePositionEtablishedY) || this.positionCurrent.func_177952_p() != this.field_70180_af.func_187225_a(statePositionEtablishedZ)) {
				this.func_70107_b(this.field_70180_af.func_187225_a(statePositionEtablishedX) + 0.5D, this.field_70180_af.func_187225_a(statePositionEtablishedY), this.field_70180_af.func_187225_a(statePositionEtablishedZ) + 0.5D);
			}
		}
	}
	
	/**
	 * The label is rebuilt from the synced integer each tick, so clients and reloaded guards show
	 * the right text. Any value other than 0 or 1 leaves orderCombat unchanged.
	 */
	public void updateOrderCombat() {
		if (this.getStateOrderCombat() == 0) {
				this.orderCombat = "Offensive";
				this.func_200203_b(new StringTextComponent(this.orderCombat));
		} else if (this.getStateOrderCombat() == 1) {
				this.orderCombat = "Defensive";
				this.func_200203_b(new StringTextComponent(this.orderCombat));
		}
	}
	
	@Override
	public void func_70636_d() {
		// keepPosition runs first, so the anchor check uses the position left by the previous
		// tick, before super.func_70636_d runs.
		keepPosition();
		updateOrderCombat();
		this.func_82168_bl();
		this.increaseIdleTimeInLight();
		super.func_70636_d();
	}
	
	// Augmente le temps d'inactivité quand l'entité est dans un endroit lumineux.
	protected void increaseIdleTimeInLight() {
		float brightness = this.func_70013_c();
		// Only brightness above 0.5 counts: each such tick adds 2 to field_70708_bq, and at
		// exactly 0.5 nothing is added.
		if (brightness > 0.5F) {
			this.field_70708_bq += 2;
		}
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Damage and knockback start from the attribute values. Against a LivingEntity, the held
		// item's bonus for that target's func_70668_bt and the func_77501_a level are added.
		float damage = (float)this.func_233637_b_(Attributes.field_233823_f_);
	    float knockback = (float)this.func_233637_b_(Attributes.field_233824_g_);
	    if (entityIn instanceof LivingEntity) {
	       damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)entityIn).func_70668_bt());
	       knockback += (float)EnchantmentHelper.func_77501_a(this);
	     }

	    int fireAspectLevel = EnchantmentHelper.func_90036_a(this);
	    if (fireAspectLevel > 0) {
	       // func_70015_d gets 4 per level, so level 2 gives 8.
	       entityIn.func_70015_d(fireAspectLevel * 4);
	    }

	    boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
	    if (hit) {
	       // Knockback is applied at half strength along the guard's yaw, with 0.017453292
	       // converting degrees to radians, so knockback 1 becomes 0.5. The guard's own motion is
	       // then cut to 0.6 of its value horizontally.
	       if (knockback > 0.0F && entityIn instanceof LivingEntity) {
	          ((LivingEntity)entityIn).func_233627_a_(knockback * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
	          this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
	       }

	       if (entityIn instanceof PlayerEntity) {
	          PlayerEntity playerentity = (PlayerEntity)entityIn;
	          // The player's active item is passed only while func_184587_cr holds, and the empty
	          // stack otherwise.
	          this.func_233655_a_(playerentity, this.func_184614_ca(), playerentity.func_184587_cr() ? playerentity.func_184607_cu() : ItemStack.field_190927_a);
	       }

	       // Both calls run only after a hit that landed.
	       this.func_174815_a(this, entityIn);
	       this.func_130011_c(entityIn);
	    }
	
	return hit;
}
	
	private void func_233655_a_(PlayerEntity player, ItemStack weaponStack, ItemStack activeStack) {
		// This applies only when an AxeItem meets the active item Items.field_185159_cQ. The
		// chance is 0.25 plus 0.05 per func_185293_e level, so level 2 gives 0.35. On success, the
		// player's cooldown for that item is set to 100 ticks and byte 30 is sent for the player.
		if (!weaponStack.func_190926_b() && !activeStack.func_190926_b() && weaponStack.func_77973_b() instanceof AxeItem && activeStack.func_77973_b() == Items.field_185159_cQ) {
			float disableChance = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;
			if (this.field_70146_Z.nextFloat() < disableChance) {
				player.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);
				this.field_70170_p.func_72960_a(player, (byte)30);
			}
		}
	}
	
	public ItemStack func_213356_f(ItemStack absAmmoItem)
	{
		// Only a ShootableItem gets ammunition. The guard's stack is searched with that item's
		// predicate, and an empty result yields a new Items.field_151032_g stack instead. Any
		// other item gets the empty stack.
		if (absAmmoItem.func_77973_b() instanceof ShootableItem)
		{
			Predicate<ItemStack> predicate = ((ShootableItem)absAmmoItem.func_77973_b()).func_220006_d();
			ItemStack itemstack = ShootableItem.func_220005_a(this, predicate);
			return itemstack.func_190926_b() ? new ItemStack(Items.field_151032_g) : itemstack;
		}
		else
		{
			return ItemStack.field_190927_a;
		}
	}
	
	/**
	 * isRaidActive is false whenever this returns null.
	 */
	@Nullable
	public Raid getRaid() {
		return this.raid;
	}
	
	/**
	 * True only when the raid is non-null and func_221333_v holds for it.
	 */
	public boolean isRaidActive() {
		return this.getRaid() != null && this.getRaid().func_221333_v();
	}
	/**
	 * Resource location "guardscraft:entity/milician", returned by func_184647_J.
	 */
	private static final ResourceLocation DROP = new ResourceLocation("guardscraft", "entity/milician");
	
	@Override
	protected ResourceLocation func_184647_J() {
	      return GuardEntity.DROP;
	}
}
