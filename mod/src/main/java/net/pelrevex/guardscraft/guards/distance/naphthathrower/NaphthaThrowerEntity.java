/*
 * Defines a guard that throws naphtha at targets, with a synced type number used to look up its
 * texture. The type is kept in the entity's data manager, written to and read from NBT under
 * "NaphthaThrowerType", and rolled when the guard spawns; every write goes through
 * setNaphthaThrowerType. Attacks come from a NaphthaThrowerAttackGoal added at priority 2. That
 * goal runs only while the main hand holds the naphtha that func_180481_a equips, and it calls
 * func_82196_d to aim and launch a NaphthaEntity.
 */
package net.pelrevex.guardscraft.guards.distance.naphthathrower;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.pelrevex.guardscraft.items.CustomItem;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class NaphthaThrowerEntity extends AbstractGuardEntity implements IRangedAttackMob {
    /**
     * Synced integer that selects the texture; func_70088_a gives it a starting value of 1.
     */
    private static final DataParameter<Integer> NAPHTHA_THROWER_TYPE = EntityDataManager.func_187226_a(NaphthaThrowerEntity.class, DataSerializers.field_187192_b);
    /**
     * Holds only type 0, so every other type falls back to this one texture.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_NAPHTHA_THROWER = Util.func_200696_a(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/naphthathrower/naphthathrower0.png"));
    });

    public ResourceLocation getNaphthaThrowerTypeName() {
        // With the map holding only key 0, types 1 and 2 also return the type 0 texture through
        // getOrDefault.
        return TEXTURE_BY_ID_NAPHTHA_THROWER.getOrDefault(this.getNaphthaThrowerType(), TEXTURE_BY_ID_NAPHTHA_THROWER.get(0));
    }

    public int getNaphthaThrowerType() {
        return this.field_70180_af.func_187225_a(NAPHTHA_THROWER_TYPE);
    }

    public void setNaphthaThrowerType(int typeIn) {
        // Types outside the known range fall back to a random one
        if (typeIn < 0 || typeIn >= 3) {
            typeIn = this.field_70146_Z.nextInt(3);
        }
        this.field_70180_af.func_187227_b(NAPHTHA_THROWER_TYPE, typeIn);
    }

    @Override
    protected void func_70088_a() {
        // The superclass call comes first so its own entries exist before NAPHTHA_THROWER_TYPE
        // gets its starting value of 1.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(NAPHTHA_THROWER_TYPE, 1);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // This key must match the one read back in func_70020_e, or the saved type is lost on
        // reload.
        compound.func_74768_a("NaphthaThrowerType", this.getNaphthaThrowerType());
    }

    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        // Reading goes through the setter, so a saved value outside 0..2 is replaced with a random
        // one.
        this.setNaphthaThrowerType(compound.func_74762_e("NaphthaThrowerType"));
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Superclass setup runs first, and its returned spawn data is handed back unchanged at the
        // end.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // The bound of the roll depends on whether func_242413_ae exceeds 0.9. Either roll passes
        // through setNaphthaThrowerType, so its range rule applies to the value kept.
        if(worldIn.func_242413_ae() > 0.9f) {
            this.setNaphthaThrowerType(this.field_70146_Z.nextInt(11));
        }
        else {
            this.setNaphthaThrowerType(this.field_70146_Z.nextInt(10));
        }
        ServerWorld world = worldIn.func_201672_e();
        // When the structure lookup for Structure.field_236374_j_ at the entity's position reports
        // a valid result, the type is set again, replacing the roll above, and func_110163_bv is
        // called.
        if (world instanceof ServerWorld && world.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
            this.setNaphthaThrowerType(10);
            this.func_110163_bv();
        }
        return spawnDataIn;
    }

    public NaphthaThrowerEntity(EntityType<? extends  NaphthaThrowerEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Compared with the javelinier, this uses a 200-tick attack interval and a 10-block
        // maximum distance, with the same movement factor of 0.7.
        this.field_70714_bg.func_75776_a(2, new NaphthaThrowerAttackGoal(this, 0.7, 200, 10f));
    }

    /**
     * Three of the values are read from AttributesConfig when this builder runs; the other two are
     * fixed at 35 and 0.35.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.naphtha_thrower_health)
                .func_233815_a_(Attributes.field_233819_b_, 35.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.naphtha_thrower_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.naphtha_thrower_armor);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // NaphthaThrowerAttackGoal checks for this main-hand naphtha, so any other main-hand item
        // keeps the goal from running.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItem.NAPHTHA));
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ));
    }

    @Override
    public void func_82196_d(LivingEntity target, float velocity) {
        // Each throw builds a fresh NaphthaEntity owned by this guard from a new single naphtha
        // stack, so the held item is not used up.
        NaphthaEntity naphthaEntity = new NaphthaEntity(this.field_70170_p, this, new ItemStack(CustomItem.NAPHTHA));
        double x = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims one block lower than a third of the target's height, measured from the projectile's
        // starting height.
        double y = target.func_226283_e_(0.3333333333333333D) - naphthaEntity.func_226278_cu_() - 1.0;
        double z = target.func_226281_cx_() - this.func_226281_cx_();
        // Horizontal distance only; for example, a target 3 east and 4 south gives 5.
        double dist = MathHelper.func_76133_a(x * x + z * z);
        // Raises the aim by a fifth of the horizontal distance, so at 5 blocks the vertical part
        // gains 1. Speed is 1.6, and the spread falls by 4 for each step of func_151525_a, from 14
        // down to 2.
        naphthaEntity.func_70186_c(x, y + dist * 0.20000000298023224D, z, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        // Added only after aiming, and unlike the javelinier no throw sound is played.
        this.field_70170_p.func_217376_c(naphthaEntity);
    }

    /**
     * Ranged attack goal tied to a NaphthaThrowerEntity; the constructor's cast throws
     * ClassCastException for any other IRangedAttackMob.
     */
    static class NaphthaThrowerAttackGoal extends RangedAttackGoal {
        private final NaphthaThrowerEntity naphthaThrowerEntity;
        public NaphthaThrowerAttackGoal(IRangedAttackMob mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
            super(mob, moveSpeedAmpIn, attackCooldownIn, maxAttackDistanceIn);
            this.naphthaThrowerEntity = (NaphthaThrowerEntity) mob;
        }

        @Override
        public boolean func_75250_a() {
            // Adds a check to the superclass condition that the main hand still holds
            // CustomItem.NAPHTHA.
            return super.func_75250_a() && this.naphthaThrowerEntity.func_184614_ca().func_77973_b() == CustomItem.NAPHTHA;
        }

        @Override
        public void func_75249_e() {
            super.func_75249_e();
            // After the superclass start, this sets the func_213395_q flag and begins main-hand
            // use; func_75251_c undoes both.
            this.naphthaThrowerEntity.func_213395_q(true);
            this.naphthaThrowerEntity.func_184598_c(Hand.MAIN_HAND);
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            // Clears the hand use first and then the flag, the reverse of the order in
            // func_75249_e.
            this.naphthaThrowerEntity.func_184602_cy();
            this.naphthaThrowerEntity.func_213395_q(false);
        }
    }
}
