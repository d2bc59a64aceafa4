/*
 * Base for guard mobs that a player claims and then commands by interacting with them. The owner
 * UUID, the combat mode (as an integer and as a string) and an anchor block are kept in the entity
 * data manager and are written to and read from NBT. The follow/stay toggle lives only in plain
 * fields. Once a guard has an owner, that owner can feed it, switch it between Offensive (0) and
 * Defensive (1) through the sneak check, or toggle following. On every update step a Defensive
 * guard is pulled back to its anchor and the shown name is rebuilt from the mode and health before
 * the superclass runs.
 */
package net.pelrevex.guardscraft.guards;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.InteractDoorGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PreYggdrasilConverter;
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

/**
 * Abstract, so concrete guards supply their own entity type. Subclasses can widen targeting by
 * overriding applyEntityAI, which the goal setup calls last.
 */
public abstract class AbstractGuardEntity extends CreatureEntity {

    protected String getTextFromFile;

    /**
     * Follow/stay toggle read only by the interaction handler. At 0 the next plain click adds the
     * tempt goal, and at 1 it removes it. It is neither in the data manager nor in the saved NBT,
     * so a reloaded guard starts at 0.
     */
    private int stateCurrentOrder = 0;
    // Order status.
    protected String currentOrder = "Stay";

    // Combat status conditions of orders.
    protected String orderCombat = getStateOrderCombatString();
    /**
     * One goal instance is made per guard and reused. The interaction handler adds this same
     * object on Follow and removes it on Stay, so the removal targets exactly what was added.
     */
    private TemptGoalGuard objectTemptGoalGuard = new TemptGoalGuard(this,1.0);

    // Owner UUIDs.
    protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID_GUARD = EntityDataManager
            .<Optional<UUID>>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187203_m);

    // stateOrderCombat keys, save the state of orders as an integer. 0 - Offensive, 1- Defensive.
    private static final DataParameter<Integer> stateOrderCombat = EntityDataManager
            .<Integer>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187192_b);

    //OrderCombatString keys, it saves the state of orders as a string.
    private static final DataParameter<String> stateOrderCombatString = EntityDataManager
           .<String>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187194_d);

    // X, Y, and Z keys, as an integer, to save the state of the coordinates of the position set for the guards.
    private static final DataParameter<Integer> statePositionEtablishedX = EntityDataManager
            .<Integer>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187192_b);
    /**
     * X, Y and Z are separate integer keys rather than one position value. They are written
     * together only by the Defensive switch, by setStatePositionEtablished and by NBT loading.
     */
    private static final DataParameter<Integer> statePositionEtablishedY = EntityDataManager
            .<Integer>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> statePositionEtablishedZ = EntityDataManager
            .<Integer>func_187226_a(AbstractGuardEntity.class, DataSerializers.field_187192_b);

    /**
     * Scratch value for keepPosition, overwritten on each call before it is compared.
     */
    private BlockPos positionCurrent;

    //Constructor
    protected AbstractGuardEntity(final EntityType<? extends CreatureEntity> type,
            final World worldIn) {
        // The navigator is cast to GroundPathNavigator, so the cast throws ClassCastException if
        // the entity type yields a navigator of any other class.
        super(type, worldIn);
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
    }

    /* Creates the information available in each entity for sharing with an interface, such as the state of orders, the position established for classes:
     * - With a toggle, for the orders in combat.
     * - Integers for the position to simplify the coordinates of the structure.
     * - A UUID to control which player is their leader and communicate with them.
     */
    @Override
    protected void func_70088_a() {
         // Superclass registration runs first. Then every key gets its default, so a new guard
         // starts in mode 0 with the string "Order", an anchor at 0, 0, 0 and no owner until a
         // player interacts.
         super.func_70088_a();
         this.field_70180_af.func_187214_a(stateOrderCombatString, "Order");
         this.field_70180_af.func_187214_a(stateOrderCombat, 0);
         this.field_70180_af.func_187214_a(statePositionEtablishedX, 0);
         this.field_70180_af.func_187214_a(statePositionEtablishedY, 0);
         this.field_70180_af.func_187214_a(statePositionEtablishedZ, 0);
         this.field_70180_af.func_187214_a(AbstractGuardEntity.OWNER_UNIQUE_ID_GUARD, Optional.<UUID>empty());
    }

    @Nullable
    public UUID getOwnerIdGuard() {
         // The stored Optional is unwrapped to null when empty, which is how the interaction
         // handler and the save method detect an unclaimed guard.
         return this.field_70180_af.func_187225_a(AbstractGuardEntity.OWNER_UNIQUE_ID_GUARD).orElse(null);
    }

    public void setOwnerIdGuard(@Nullable final UUID ownerId) {
         // ofNullable lets a null argument clear the owner by storing an empty Optional.
         this.field_70180_af.func_187227_b(AbstractGuardEntity.OWNER_UNIQUE_ID_GUARD, Optional.<UUID>ofNullable(ownerId));
    }

    @Nullable
    public LivingEntity getOwnerGuard() {
         // Resolves the UUID through the world lookup. An unclaimed guard, a lookup that finds
         // nothing, or an IllegalArgumentException from the lookup all yield null.
         try {
             final UUID uuid = this.getOwnerIdGuard();
             return (uuid == null) ? null : this.field_70170_p.func_217371_b(uuid);
         }
         catch (final IllegalArgumentException e) {
             return null;
         }
     }

   //Allows to recognize who is the owner of the entitie
    public boolean isOwnerGuard(final LivingEntity entityIn) {
         // Compares by reference with whatever the lookup returns, so it matches only the entity
         // the world hands back for that UUID. A null argument matches whenever the lookup gives
         // null.
         return entityIn == this.getOwnerGuard();
     }

  // Order followed by entities.
    @Override
    protected void func_184651_r() {
         // Movement and looking goals. The three priority-6 goals share one priority value.
         this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
         this.field_70714_bg.func_75776_a(3, new InteractDoorGoal(this) {});
         this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
         this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 0.6));
         this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0f));
         this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, AbstractGuardEntity.class, 8.0f));
         this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
    // Instruction of Off/Deff combat orders and settings of order targets referenced to a class.
         this.applyEntityAI();
     }
    protected void applyEntityAI() {
         // Retaliation goal at priority 1, given AbstractGuardEntity through setAlertOthers. Then
         // come three NearestAttackableTargetGoal entries with the flag true, one each for slimes,
         // shulkers and phantoms.
         this.field_70715_bh.func_75776_a(1, new HurtByTargetGoalGuard(this).setAlertOthers(new Class[] { AbstractGuardEntity.class }));
         this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, SlimeEntity.class, true));
         this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ShulkerEntity.class, true));
         this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PhantomEntity.class, true));
     }

    //Prevents the entity from despawning.
    public boolean func_213397_c(final double distanceToClosestPlayer) {
         return false;
     }

    // Sets the visible name to the combat order and current health, replacing the given name.
    @Override
    public void func_200203_b(ITextComponent name) {
        // The argument is discarded and rebuilt, so every caller's text is replaced. With
        // orderCombat "Defensive" and health 20.7, the name reads "Defensive | Life : 20", because
        // the int cast drops the fraction.
        name = new StringTextComponent(this.orderCombat + " | " + "Life : " + (int)this.func_110143_aJ());
         super.func_200203_b(name);
    }


// ENTITIES COMBAT ORDER

    // Combat status string.
    protected String getStateOrderCombatString() {
         // Read by the field initializer of orderCombat, so that field starts from the string this
         // key holds when the instance fields are set up.
         return this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombatString);
    }
    protected void setStateOrderCombatString(final String newStateOrderCombatString) {
         this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombatString, newStateOrderCombatString);
     }

    // Combat status as integer.
    protected int getStateOrderCombat() {
         // 0 is Offensive and 1 Defensive. keepPosition, updateOrderCombat and the interaction
         // handler branch on these values and do nothing special for any other value.
         return this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombat);
    }


    protected void setStateOrderCombat(final int newStateOrderCombat) {
        this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombat, newStateOrderCombat);
   }

    // Entity position status.
    protected int[] getStatePositionEtablished() {
         // Builds a fresh array in X, Y, Z order on each call, so callers may change it without
         // touching the stored keys.
         return new int[] { this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedX),
                 this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedY),
                 this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedZ) };
     }
    /**
     * Writes the three keys one after another. keepPosition later compares the current block
     * position with each key separately.
     */
    protected void setStatePositionEtablished(final int newStatePositionEtablishedX, final int newStatePositionEtablishedY, final int newStatePositionEtablishedZ) {
         this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedX, newStatePositionEtablishedX);
         this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedY, newStatePositionEtablishedY);
         this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedZ, newStatePositionEtablishedZ);
     }

// DATA SAVES ACCORDING TO PERSISTENCE NBT FOR STATUS IN OUTPUTS OF THE APPLICATION.

     @Override
     public void func_213281_b(final CompoundNBT compound) {
          // Superclass data is written first, then five keys under names matching their fields.
          // The owner tag is written only when an owner is set, so unclaimed guards save without
          // it.
          super.func_213281_b(compound);
          compound.func_74768_a("stateOrderCombat", this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombat));
          compound.func_74778_a("stateOrderCombatString", this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombatString));
          compound.func_74768_a("statePositionEtablishedX", this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedX));
          compound.func_74768_a("statePositionEtablishedY", this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedY));
          compound.func_74768_a("statePositionEtablishedZ", this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedZ));
          if (this.getOwnerIdGuard() != null) {
              compound.func_186854_a("OwnerGuard", this.getOwnerIdGuard());
          }
     }
     @Override
     public void func_70020_e(final CompoundNBT compound) {
          // Reads the same tag names the save method writes. Restoring the integer mode is enough
          // for the shown name, because updateOrderCombat rebuilds orderCombat from it on the next
          // update.
          super.func_70020_e(compound);
          this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombat, compound.func_74762_e("stateOrderCombat"));
          this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombatString, compound.func_74779_i("stateOrderCombatString"));
          this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedX, compound.func_74762_e("statePositionEtablishedX"));
          this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedY, compound.func_74762_e("statePositionEtablishedY"));
          this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedZ, compound.func_74762_e("statePositionEtablishedZ"));
          UUID uuid = null;
          // A UUID-form OwnerGuard tag is used directly. Otherwise the tag is read as a name
          // string and passed to PreYggdrasilConverter together with the server.
          if (compound.func_186855_b("OwnerGuard")) {
              uuid = compound.func_186857_a("OwnerGuard");
          }
          else {
              final String ownerName = compound.func_74779_i("OwnerGuard");
              uuid = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), ownerName);
          }
          // The owner is set only when a UUID was obtained, so a failed conversion leaves the
          // guard unclaimed.
          if (uuid != null) {
               try {
                   this.setOwnerIdGuard(uuid);
               }
               catch (Throwable t) {}
          }
     }
     @Override
    public ILivingEntityData func_213386_a(final IServerWorld worldIn, final DifficultyInstance difficultyIn, final SpawnReason reason, @Nullable final ILivingEntityData spawnDataIn, @Nullable final CompoundNBT dataTag) {
        // Runs the difficulty-based setup call on this entity before delegating, and returns the
        // superclass result unchanged.
        this.func_180481_a(difficultyIn);
         return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected boolean healthUnits(final PlayerEntity playerIn, final Hand handIn) {
        // Feeding happens only when the held stack passes the item check and health is below 50.0.
        // The returned flag tells the interaction handler to skip both order toggles.
        boolean food = false;
        final ItemStack itemStack = playerIn.func_184586_b(handIn);
        if (itemStack.func_222117_E() && this.func_110143_aJ() < 50.0) {
            food = true;
        }
        if (food) {
            playerIn.func_145747_a(new StringTextComponent("Regenerate yourself and heal your injuries with this ration."), playerIn.func_110124_au());
            // The effect is applied with duration 1000, and then one item is removed from the
            // inventory slot where the held stack is found.
            this.func_195064_c(new EffectInstance(Effects.field_76428_l, 1000));
            // One ration is taken from the player's inventory.
            playerIn.field_71071_by.func_70298_a(playerIn.field_71071_by.func_184429_b(itemStack), 1);
        }
        return food;
    }

    @Override
    public ActionResultType func_184199_a(final PlayerEntity playerIn, final Vector3d vec, final Hand handIn) {
        // Only the side where the world flag is false handles the click. The branches below are
        // chosen by owner: none, someone else, or this player.
        if (!this.field_70170_p.field_72995_K) {
            if (this.getOwnerIdGuard() == null) {
                playerIn.func_145747_a(new StringTextComponent("I promised to follow you for the survive or the prosperity of the kingdom to the death, I swear fidelity and honour, and will serve my weapon to fight our enemies."), playerIn.func_110124_au());
                // The first player to interact with an unclaimed guard becomes its owner, and
                // later clicks by anyone else only get the refusal message.
                this.setOwnerIdGuard(playerIn.func_110124_au());
            } else if (!this.getOwnerIdGuard().equals(playerIn.func_110124_au())) {
                 playerIn.func_145747_a(new StringTextComponent("I am not under your command, Sir. I have sworn fidelity and honour to my Lord."), playerIn.func_110124_au());
            }else if (this.getOwnerIdGuard().equals(playerIn.func_110124_au())) {
                // Food is tried first, so a click with a qualifying item heals instead of changing
                // orders.
                final boolean food = this.healthUnits(playerIn, handIn);
                // When the sneak check is true, the click flips the combat mode; otherwise the
                // plain-click branch toggles follow/stay.
                if (playerIn.func_213453_ef() && !food) {

                        if (this.getStateOrderCombat() == 0) {
                             playerIn.func_145747_a(new StringTextComponent("Defend your position."), playerIn.func_110124_au());
                             // Switching to Defensive sets the base value of attribute
                             // field_233821_d_ to 0.0, and the Offensive branch sets it back to
                             // 0.35.
                             this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0);
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombatString, "Defensive");
                             // This refresh still shows the old mode, because orderCombat only
                             // changes afterwards. The refresh that follows the update is what
                             // shows Defensive.
                             this.func_200203_b(new StringTextComponent(this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombatString)));
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombat, 1);
                             this.orderCombat = "Defensive";
                             this.func_200203_b(new StringTextComponent(this.orderCombat));

                             // The anchor is the block position read at the moment of the order.
                             // While the mode stays 1, keepPosition returns the guard there
                             // whenever it leaves that block.
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedX, this.func_233580_cy_().func_177958_n());
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedY, this.func_233580_cy_().func_177956_o());
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.statePositionEtablishedZ, this.func_233580_cy_().func_177952_p());

                             return ActionResultType.CONSUME;

                        }else if (this.getStateOrderCombat() == 1) {
                             // Switching back to Offensive leaves the anchor keys as they were.
                             // keepPosition ignores them while the mode is 0.
                             playerIn.func_145747_a(new StringTextComponent("Attack enemies in your field of vision."), playerIn.func_110124_au());
                             this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.35);
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombatString, "Offensive");
                             this.func_200203_b(new StringTextComponent(this.field_70180_af.func_187225_a(AbstractGuardEntity.stateOrderCombatString)));
                             this.field_70180_af.func_187227_b(AbstractGuardEntity.stateOrderCombat, 0);
                             this.orderCombat = "Offensive";
                             this.func_200203_b(new StringTextComponent(this.orderCombat));

                             return ActionResultType.CONSUME;

                        }
                }
                else if (!playerIn.func_213453_ef() && !food){
                    // Plain clicks flip stateCurrentOrder: 0 goes to 1 and adds the tempt goal at
                    // priority 4 with "Follow", and 1 goes to 0 and removes it with "Stay".
                    if (this.stateCurrentOrder == 0) {
                        playerIn.func_145747_a(new StringTextComponent("Follow me."), playerIn.func_110124_au());
                        this.field_70714_bg.func_75776_a(4, this.objectTemptGoalGuard);
                        this.currentOrder = "Follow";
                        this.func_200203_b(new StringTextComponent(this.currentOrder));
                        this.stateCurrentOrder = 1;
                        return ActionResultType.CONSUME;
                    }
                    else if (this.stateCurrentOrder == 1) {
                        playerIn.func_145747_a(new StringTextComponent("Stay here."), playerIn.func_110124_au());
                        this.field_70714_bg.func_85156_a(this.objectTemptGoalGuard);
                        this.currentOrder = "Stay";
                        this.func_200203_b(new StringTextComponent(this.currentOrder));
                        this.stateCurrentOrder = 0;
                        return ActionResultType.CONSUME;
                    }
                }
            }
        }
        // Every path ends by returning CONSUME, including the client side, refusals, feeding
        // clicks and mode values outside 0 and 1.
        return ActionResultType.CONSUME;
    }

    /*
     * To preserve the anchored position in defensive mode, the coordinates of the current position
     * are compared with those stored at the time of receiving the order.
     * If they differ, the entity is moved back to the middle of the stored block.
     */
    public void keepPosition() {

         // Acts only in Defensive mode, and a mismatch on any one of the three axes is enough to
         // move the guard.
         if (this.getStateOrderCombat()==1) {

              this.positionCurrent= this.func_233580_cy_();
              if ((this.positionCurrent.func_177958_n()!=this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedX)) ||
                   (this.positionCurrent.func_177956_o()!=this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedY)) ||
                    (this.positionCurrent.func_177952_p()!=this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedZ))) {

                   // The teleport target is the middle of the anchor block, where the guard then
                   // matches the anchor. For example, anchor (10, 64, 5) puts the guard at
                   // (10.5, 64, 5.5).
                   this.func_70107_b(this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedX)+0.5D,
                                     this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedY),
                                     this.field_70180_af.func_187225_a(AbstractGuardEntity.statePositionEtablishedZ)+0.5D);
                             }
                      }
         }
    // Methods that modify the visible status according to those assigned by order of combat, Off/Deff.
    public void updateOrderCombat() {
         // Rebuilds orderCombat from the integer mode on every update, which keeps the name right
         // after loading. For mode values other than 0 and 1, orderCombat keeps its last string.
         if (this.getStateOrderCombat() == 0) {

              this.orderCombat = "Offensive";
              this.func_200203_b(new StringTextComponent(this.orderCombat));

         }else if (this.getStateOrderCombat() == 1) {

              this.orderCombat = "Defensive";
              this.func_200203_b(new StringTextComponent(this.orderCombat));

            }
    }

  //  Each tick, keeps the position assigned by the commander and refreshes the visible combat order.
    @Override
     public void func_70071_h_() {
          // The anchor correction and the name refresh run before the remaining steps and before
          // the superclass update.
          this.keepPosition();
          this.updateOrderCombat();
          this.func_82168_bl();
          this.increaseIdleTimeInLight();
          this.avoidStickInBlocks();
          super.func_70071_h_();
     }
    protected void increaseIdleTimeInLight() {
         final float brightness = this.func_70013_c();
         // Above 0.5, the counter field_70708_bq grows by 2 per call. For example, brightness 0.8
         // adds 2, while exactly 0.5 adds nothing.
         if (brightness > 0.5f) {
             this.field_70708_bq += 2;
         }
    }
    public void avoidStickInBlocks() {
         // When the check is true, the guard is moved up by 1.0 with X and Z unchanged. Later
         // calls keep lifting it until the check turns false.
         if (this.func_70094_T()) {
             this.func_225653_b_(this.func_226277_ct_(), this.func_226278_cu_() + 1.0, this.func_226281_cx_());
         }
     }
    public boolean func_70652_k(final Entity entity) {
        // Starts from the two attribute values. Against living targets, it adds an enchantment
        // bonus computed from the held item and the target, plus the enchantment knockback.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        float knockback = (float) this.func_233637_b_(Attributes.field_233824_g_);
        if (entity instanceof LivingEntity) {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity) entity).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }
        final int fireAspectLevel = EnchantmentHelper.func_90036_a(this);
        // The value passed is four times the level, so level 2 gives 8. It is set before the
        // damage call, so it applies even when the hit is rejected.
        if (fireAspectLevel > 0) {
            entity.func_70015_d(fireAspectLevel * 4);
        }
        final boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            // Knockback is halved and aimed by the sine and negative cosine of field_70177_z times
            // the shown factor. The guard's own motion is then scaled by 0.6 on X and Z.
            if (knockback > 0.0f && entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_233627_a_(knockback * 0.5f, MathHelper.func_76126_a(this.field_70177_z * 0.017453292f), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292f));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6, 1.0, 0.6));
            }
            if (entity instanceof PlayerEntity) {
                final PlayerEntity playerentity = (PlayerEntity)entity;
                // The target's active stack is passed only while its hand flag is set. Otherwise
                // the empty stack is passed, which fails the shield check.
                this.maybeDisableShield(playerentity, this.func_184614_ca(), playerentity.func_184587_cr() ? playerentity.func_184607_cu() : ItemStack.field_190927_a);
            }
            // Both follow-up calls run only after a hit that landed.
            this.func_174815_a(this, entity);
            this.func_130011_c(entity);
        }
        return hit;
    }

    private void maybeDisableShield(final PlayerEntity player, final ItemStack heldItem, final ItemStack activeItem) {
        // All four conditions must hold: a non-empty held stack, a non-empty active stack, an axe
        // held, and the target's active item equal to Items.field_185159_cQ.
        if (!heldItem.func_190926_b() && !activeItem.func_190926_b() && heldItem.func_77973_b() instanceof AxeItem && activeItem.func_77973_b() == Items.field_185159_cQ) {
            // The chance starts at 0.25 and grows by 0.05 per enchantment level, so level 2 gives
            // 0.35.
            final float disableChance = 0.25f + EnchantmentHelper.func_185293_e(this) * 0.05f;
            if (this.field_70146_Z.nextFloat() < disableChance) {
                // On success, that item gets a cooldown of 100, and the world is sent event byte
                // 30 for the player.
                player.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);
                this.field_70170_p.func_72960_a(player, (byte)30);
            }
        }
    }
    public ItemStack func_213356_f(final ItemStack shootable) {
        // For a shootable item, searches for a stack matching its predicate. Finding none yields a
        // new stack of Items.field_151032_g, and any non-shootable input gets the empty stack.
        if (shootable.func_77973_b() instanceof ShootableItem) {
            final Predicate<ItemStack> predicate = ((ShootableItem)shootable.func_77973_b()).func_220006_d();
            final ItemStack itemstack = ShootableItem.func_220005_a(this, predicate);
            return itemstack.func_190926_b() ? new ItemStack(Items.field_151032_g) : itemstack;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Fixed resource location in the guardscraft namespace, returned unchanged by the method
     * below.
     */
    private final static ResourceLocation DROP = new ResourceLocation("guardscraft", "entity/milician");
    @Override
    protected ResourceLocation func_184647_J() {
        return DROP;
    }

}
