/*
 * Builds a guard mob that shoots arrows while it holds a bow and fights in melee otherwise,
 * keeping one ranged goal and one melee goal and registering at most one at a time.
 * reassessWeaponGoal makes that choice and is rerun at construction, spawn, load and on each
 * equipment change, so the goal follows the held item. When the ranged goal fires, func_82196_d
 * builds the arrow, picks an aim height from the target's type and distance, and launches it.
 * setFiredArrow arms the firedArrow flag so that only the next arrow burns.
 */
package net.pelrevex.guardscraft.guards.distance;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * This is a modification of AbstractSkeleton, adapted to allow for extensions into + use of custom guard goals.
 */
public abstract class AbstractBowGuardEntity extends AbstractGuardEntity implements IRangedAttackMob {
    // When set, the next arrow fired is flaming
    boolean firedArrow = false;

    protected AbstractBowGuardEntity(EntityType<? extends AbstractBowGuardEntity> type, World worldIn) {
        super(type, worldIn);
        // The two goal fields below are initialized after super returns and before this line runs,
        // so both already exist when reassessWeaponGoal registers one.
        this.reassessWeaponGoal(); // Pick the attack goal matching the held weapon
    }

    /**
     * Creates a goal that allows the bowman to attack using its bow
     */
    private final RangedBowAttackGoalGuard<AbstractBowGuardEntity> aiArrowAttack = new RangedBowAttackGoalGuard<>(this, 0.7D, 20, 40.0F);

    /**
     * Creates a goal that allows the bowman to attack in melee
     */
    private final MeleeAttackGoal meleeGoal = new MeleeAttackGoal(this, 0.7D, false) {
        // Lowers the func_213395_q flag when melee stops and raises it when melee starts, the same
        // pairing RangedBowAttackGoalGuard applies for ranged combat.
        public void func_75251_c() {
            super.func_75251_c();
            AbstractBowGuardEntity.this.func_213395_q(false);
        }

        public void func_75249_e() {
            super.func_75249_e();
            AbstractBowGuardEntity.this.func_213395_q(true);
        }
    };

    public static AttributeModifierMap.MutableAttribute func_234342_eQ_() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233819_b_, 50.0D);
    }

    @Override
    protected void applyEntityAI() {
        super.applyEntityAI();
        // Allow entity to target any hostile mobs that spawn within their detection range
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoalGuardDistance<>(this, MonsterEntity.class, 5, false, false, (entity) -> {
            return entity instanceof IMob;
        }));
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficultyIn) {
        super.func_180481_a(difficultyIn);
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Equipment is filled in before reassessWeaponGoal runs, so the chosen goal matches the
        // weapon the guard spawns with.
        this.func_180481_a(difficultyIn);
        func_180483_b(difficultyIn);
        this.reassessWeaponGoal();
        // Chance to pick up loot scales with the regional difficulty
        this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficultyIn.func_180168_b());
        return spawnDataIn;
    }

    public void reassessWeaponGoal() {
        // Does nothing without a world or when field_72995_K is set. Both goals are removed first,
        // so repeated calls never leave two goals registered at priority 4.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_70714_bg.func_85156_a(this.meleeGoal);
            this.field_70714_bg.func_85156_a(this.aiArrowAttack);
            ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            if (itemstack.func_77973_b() == Items.field_151031_f) {
                // After each release, the bow goal waits 20 on HARD difficulty and 40 on every
                // other difficulty.
                int minAttackInterval = 20;
                if (this.field_70170_p.func_175659_aa() != Difficulty.HARD) {
                    minAttackInterval = 40;
                }
                this.aiArrowAttack.setMinAttackInterval(minAttackInterval);
                this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
            } else {
                this.field_70714_bg.func_75776_a(4, this.meleeGoal);
            }

        }
    }

    /**
     * Attack the specified entity
     */
    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        ItemStack itemstack = this.func_213356_f(this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f)));
        AbstractArrowEntity abstractArrowEntity = this.getArrow(itemstack, distanceFactor);
        // A BowItem in the main hand may swap the arrow through customArrow before any fire or aim
        // is applied.
        if (net.minecraft.item.BowItem.class.isInstance(this.func_184614_ca().func_77973_b())) {
            abstractArrowEntity = ((net.minecraft.item.BowItem)this.func_184614_ca().func_77973_b()).customArrow(abstractArrowEntity);
        }
        if (this.firedArrow) {
            // When setFiredArrow has armed the flag, this arrow is set burning with a duration of
            // 10.
            abstractArrowEntity.func_70015_d(10);
        }
        double deltaX = target.func_226277_ct_() - this.func_226277_ct_();
        double deltaY = target.func_226283_e_(0.75D) - abstractArrowEntity.func_226278_cu_();
        if (target instanceof SpiderEntity){
            deltaY = target.func_226283_e_(0.5D) - abstractArrowEntity.func_226278_cu_();
        }
        // The aim height is 0.75 of the target's height, or 0.5 for spiders, or 0.25 once the
        // arrow is under 10 from the target. The distance check comes last, so a nearby spider is
        // also aimed at 0.25.
        if (target.func_70032_d(abstractArrowEntity) < 10f) {
            deltaY = target.func_226283_e_(0.25D) - abstractArrowEntity.func_226278_cu_();
        }
        double deltaZ = target.func_226281_cx_() - this.func_226281_cx_();
        double horizontalDistance = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ);
        // The upward term grows with horizontal distance to offset the arrow's drop. For example,
        // a target 20 away horizontally gets 20 × 0.15 = 3 added to the aim height.
        abstractArrowEntity.func_70186_c(deltaX, deltaY + horizontalDistance * 0.15D, deltaZ, 2.5F, 0.0F);
        // Pitch is 1 divided by a random value in [0.8, 1.2), so it falls between about 0.83 and
        // 1.25.
        this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_217376_c(abstractArrowEntity);
        this.firedArrow = false; //Reset every time an arrow is fired, as only the first shot should be flaming
    }

    /**
     * Creates the arrow to shoot from the given ammunition stack
     */
    protected AbstractArrowEntity getArrow(ItemStack arrowStack, float power) {
        // Subclasses can override this to shoot another projectile. The base version passes this
        // mob, the stack and the power to ProjectileHelper.
        return ProjectileHelper.func_221272_a(this, arrowStack, power);
    }

    public boolean func_230280_a_(ShootableItem shootable) {
        // Accepts only the exact item that reassessWeaponGoal tests for, so any other shootable
        // item is refused.
        return shootable == Items.field_151031_f;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Rechooses the goal after the parent reads saved data, so a loaded guard gets the goal
        // for its held item.
        this.reassessWeaponGoal();
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        super.func_184201_a(slot, stack);
        // Rechooses the goal after each equipment change where field_72995_K is false, so
        // equipping or removing a bow switches between ranged and melee.
        if (!this.field_70170_p.field_72995_K) {
            this.reassessWeaponGoal();
        }
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return 1.74F;
    }

    public double func_70033_W() {
        return -0.6D;
    }

    /*
     * Marks the next arrow as flaming when passed true; returns whether it is flaming
     * */
    public boolean setFiredArrow(boolean firedArrowIn){
        // Passing false leaves the flag unchanged, and only firing an arrow clears it. The return
        // value reports the flag after the call.
        if (firedArrowIn) {firedArrow = true;}
        return this.firedArrow;
    }
}
