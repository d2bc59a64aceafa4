/*
 * Hostile creature that fights in melee. It swims, uses doors, stays near its restriction area,
 * looks around and attacks through EntityAIMeleeAttack; for targets it picks whoever hurt it,
 * alerting other bandits, and then players. It is given a main-hand item at spawn and gains extra
 * idle time in bright light. Its own attack method applies enchantment damage, fire, knockback and
 * a chance to put a blocking player's shield item on cooldown.
 */
package net.pelrevex.guardscraft.enemies.bandit;

import javax.annotation.Nullable;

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
        // The numbers are goal priorities, and a lower number wins when goals compete; the melee
        // attack is added last at 2, yet it still outranks the door and look goals.
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        // The empty anonymous subclass adds no behaviour to InteractDoorGoal.
        this.field_70714_bg.func_75776_a(3, new InteractDoorGoal(this) {
        });
        this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, BanditEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, 1.0D, false));
        this.applyEntityAI();
    }

    protected void applyEntityAI() {
        // Both hurt-by goals share priority 1; the guard variant also alerts other BanditEntity
        // instances, and player targeting at 2 only applies when neither of them has a target.
        field_70715_bh.func_75776_a(1, new HurtByTargetGoalGuard(this).setAlertOthers(BanditEntity.class));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // This starts from MonsterEntity's attribute base and overrides five values;
        // field_233823_f_ at 3.0 is the base damage that func_70652_k reads.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 50.0D)
                .func_233815_a_(Attributes.field_233819_b_, 25.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35F)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Equipment is set before super so the spawn data is built with the bandit already armed.
        this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // This replaces anything super placed in the main hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
    }

    @Override
    public void func_70071_h_() {
        // func_82168_bl runs before the idle increase and before super's tick.
        this.func_82168_bl();

        // Idle time grows faster in bright light
        this.increaseIdleTimeInLight();

        super.func_70071_h_();
    }

    protected void increaseIdleTimeInLight() {
        float brightness = func_70013_c();
        // The test is strict, so a brightness of exactly 0.5 adds nothing; above it,
        // field_70708_bq gains 2 per tick.
        if (brightness > 0.5F) {
            this.field_70708_bq += 2;
        }
    }

    public boolean func_70652_k(Entity target) {
        // With the 3.0 base from setCustomAttributes and an enchantment bonus of 1.25, a living
        // target takes 4.25.
        float damage = (float)this.func_233637_b_(Attributes.field_233823_f_);
        float knockback = (float)this.func_233637_b_(Attributes.field_233824_g_);
        if (target instanceof LivingEntity) {
            // Only living targets get the held item's enchantment damage bonus and the extra
            // knockback.
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)target).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }

        int fireAspectLevel = EnchantmentHelper.func_90036_a(this);
        if (fireAspectLevel > 0) {
            // Fire lasts level × 4, so level 2 sets 8; it is applied before the damage roll, even
            // if the hit then fails.
            target.func_70015_d(fireAspectLevel * 4);
        }

        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            // Knockback is applied at half strength along the bandit's yaw, converted from degrees
            // to radians, and the bandit's own horizontal motion is then scaled to 0.6.
            if ((knockback > 0.0F) && target instanceof LivingEntity) {
                ((LivingEntity)target).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(this.field_70177_z * ((float)Math.PI / 180F)), -MathHelper.func_76134_b(this.field_70177_z * ((float)Math.PI / 180F)));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }

            if (target instanceof PlayerEntity) {
                PlayerEntity targetPlayer = (PlayerEntity)target;
                // The active item is passed only while the player is using an item; otherwise an
                // empty stack makes the shield check fail.
                this.maybeDisableShield(targetPlayer, this.func_184614_ca(), targetPlayer.func_184587_cr() ? targetPlayer.func_184607_cu() : ItemStack.field_190927_a);
            }

            // These two calls run only when the hit landed.
            this.func_174815_a(this, target);
            this.func_130011_c(target);
        }

        return hit;
    }

    private void maybeDisableShield(PlayerEntity player, ItemStack attackerWeapon, ItemStack activeItem) {
        // All four must hold: neither stack is empty, the weapon is an AxeItem, and the active
        // item is Items.field_185159_cQ.
        if (!attackerWeapon.func_190926_b() && !activeItem.func_190926_b() && attackerWeapon.func_77973_b() instanceof AxeItem && activeItem.func_77973_b() == Items.field_185159_cQ) {
            // The chance rises 0.05 per level from func_185293_e: level 0 gives 0.25 and level 3
            // gives 0.40.
            float chance = 0.25F + EnchantmentHelper.func_185293_e(this) * 0.05F;
            if (this.field_70146_Z.nextFloat() < chance) {
                // This puts Items.field_185159_cQ on a 100-tick cooldown for that player, then
                // sends entity status byte 30 through the world.
                player.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);

                this.field_70170_p.func_72960_a(player, (byte)30);
            }
        }
    }


}
