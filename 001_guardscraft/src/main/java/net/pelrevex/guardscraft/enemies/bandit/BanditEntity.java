/*
 * Defines a hostile humanoid that fights with the melee attack goal and is given a main hand item
 * when it spawns. func_184651_r adds swimming, door, movement and looking goals to field_70714_bg,
 * then calls applyEntityAI, which adds targeting goals to field_70715_bh that pick players and
 * react to being hurt. setCustomAttributes supplies the base stats, and func_70652_k reads two of
 * them to build each hit's damage and knockback. It then adds enchantment bonuses, fire, a shield
 * cooldown check and the after-hit calls.
 */
package net.pelrevex.guardscraft.enemies.bandit;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.guards.GuardEntity;
import net.pelrevex.guardscraft.guards.HurtByTargetGoalGuard;
import net.pelrevex.guardscraft.guards.melee.EntityAIMeleeAttack;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.InteractDoorGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class BanditEntity extends CreatureEntity implements IMob {
    public BanditEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new InteractDoorGoal(this) {
        });
        this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, BanditEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, (double) 1.0F, false));
        // Targeting goals are added only after all the goals above, inside a protected method, so
        // a subclass can override applyEntityAI to change targets without touching this method.
        this.applyEntityAI();
    }

    protected void applyEntityAI() {
        // Both hurt-by-target goals share number 1: the first is configured through
        // setCallsForHelp(GuardEntity.class), the second takes an empty class array.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoalGuard(this).setCallsForHelp(GuardEntity.class));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from MonsterEntity's attribute map and overrides five values; field_233823_f_ at
        // 3.0 becomes the starting damage in func_70652_k, while field_233824_g_, read there for
        // knockback, keeps whatever the base map holds.
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, (double) 50.0F).func_233815_a_(Attributes.field_233819_b_, (double) 25.0F).func_233815_a_(Attributes.field_233821_d_, 0.35F).func_233815_a_(Attributes.field_233823_f_, (double) 3.0F).func_233815_a_(Attributes.field_233826_i_, (double) 2.0F);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Equipment is applied before the superclass call, so it is in place before the superclass
        // spawn handling runs, not after it.
        this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
        // The superclass runs first so that the main hand item set below replaces anything it put
        // in that slot.
        super.func_180481_a(difficulty);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l)); // Iron Sword
    }

    @Override
    public void func_70636_d() {
        // func_82168_bl and the light check run on every call, ahead of the superclass logic.
        this.func_82168_bl();
        this.increaseIdleTimeInLight();
        super.func_70636_d();
    }

    protected void increaseIdleTimeInLight() {
        // Only brightness strictly above 0.5 counts: at 0.5 nothing is added, at 0.6
        // field_70708_bq grows by 2 on each call.
        float brightness = this.func_70013_c();
        if (brightness > 0.5F) {
            this.field_70708_bq += 2;
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return super.func_70097_a(source, amount);
    }

    public boolean func_70652_k(Entity entityIn) {
        // Damage starts from field_233823_f_ (3.0 from setCustomAttributes unless changed) and
        // knockback from field_233824_g_. Both gain enchantment bonuses only against living
        // targets, and the damage bonus depends on the held item and the target's func_70668_bt
        // value.
        float damage = (float)this.func_233637_b_(Attributes.field_233823_f_);
        float knockback = (float)this.func_233637_b_(Attributes.field_233824_g_);
        if (entityIn instanceof LivingEntity) {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)entityIn).func_70668_bt());
            knockback += (float)EnchantmentHelper.func_77501_a(this);
        }

        // Fire is applied before the damage call, so it happens even if the hit is not taken; the
        // level times four goes to func_70015_d, so level 2 gives 8.
        int fireAspectLevel = EnchantmentHelper.func_90036_a(this);
        if (fireAspectLevel > 0) {
            entityIn.func_70015_d(fireAspectLevel * 4);
        }

        // Everything below runs only when the target's func_70097_a reports the hit as taken.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            // Knockback needs a positive total and a living target. The yaw in degrees becomes
            // radians for the sine and negated cosine, so yaw 90 pushes along (1, about 0) with
            // half the total as force. Afterwards the vector from func_213322_ci is multiplied by
            // 0.6, 1.0, 0.6 and passed to func_213317_d.
            if (knockback > 0.0F && entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_233627_a_(knockback * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * ((float)Math.PI / 180F)), (double)(-MathHelper.func_76134_b(this.field_70177_z * ((float)Math.PI / 180F))));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }

            if (entityIn instanceof PlayerEntity) {
                PlayerEntity playerentity = (PlayerEntity)entityIn;
                // A player for whom func_184587_cr is true passes the stack from func_184607_cu to
                // the shield check; any other player passes ItemStack.field_190927_a.
                this.func_233655_a_(playerentity, this.func_184614_ca(), playerentity.func_184587_cr() ? playerentity.func_184607_cu() : ItemStack.field_190927_a);
            }

            // These two calls follow every landed hit, whatever the target type.
            func_174815_a(this, entityIn);
            this.func_130011_c(entityIn);
        }

        return hit;
    }

    private void func_233655_a_(PlayerEntity player, ItemStack weapon, ItemStack usedItem) {
        // All four conditions must hold: both stacks non-empty, the bandit's weapon an AxeItem,
        // and the player's used item exactly Items.field_185159_cQ.
        if (!weapon.func_190926_b() && !usedItem.func_190926_b() && weapon.func_77973_b() instanceof AxeItem && usedItem.func_77973_b() == Items.field_185159_cQ) {
            // The chance rises by 0.05 per level from func_185293_e, so level 0 gives 0.25 and
            // level 2 gives 0.35. On success that item gets a cooldown of 100 on the player, and
            // world event byte 30 is sent for the player.
            float chance = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;
            if (this.field_70146_Z.nextFloat() < chance) {
                player.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);
                this.field_70170_p.func_72960_a(player, (byte)30);
            }
        }

    }
}
