/*
 * Defines a crossbow-armed guard with two synced values: a texture variant and a charging flag.
 * Spawn setup rolls the variant, the entity tag saves and restores it, and getCrossbowmanTypeName
 * maps it to one of three textures. Goal setup adds a crossbow attack goal, and target setup adds
 * goals for several hostile mob kinds. The ICrossbowUser callbacks fire projectiles at power 1.6
 * and set the charging flag, which the client reads.
 */
package net.pelrevex.guardscraft.guards.distance.crossbowman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.pelrevex.guardscraft.guards.distance.NearestAttackableTargetGoalGuardDistance;
import net.pelrevex.guardscraft.guards.distance.RangedCrossbowAttackGoalGuard;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ICrossbowUser;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CrossbowmanEntity extends AbstractGuardEntity implements ICrossbowUser, IRangedAttackMob {

    /**
     * Synced key for the texture variant. It is registered with default 1 in func_70088_a, which
     * must run before getCrossbowmanType or setCrossbowmanType touches it.
     */
    private static final DataParameter<Integer> CROSSBOWMAN_TYPE = EntityDataManager.func_187226_a(CrossbowmanEntity.class, DataSerializers.field_187192_b);
 
    /**
     * Variant ids 0 to 2 map to the three texture paths. Any other id resolves to entry 0 in
     * getCrossbowmanTypeName through getOrDefault.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_CROSSBOWMAN = Util.func_200696_a(Maps.newHashMap(), (textures) -> {
        textures.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman0.png"));
        textures.put(1, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman1.png"));
        textures.put(2, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman2.png"));
     });

     public ResourceLocation getCrossbowmanTypeName() {
        return TEXTURE_BY_ID_CROSSBOWMAN.getOrDefault(this.getCrossbowmanType(), TEXTURE_BY_ID_CROSSBOWMAN.get(0));

    }

    public int getCrossbowmanType() {
        return this.field_70180_af.func_187225_a(CROSSBOWMAN_TYPE);
    }

    /**
     * Every stored variant stays within 0..2. For example, 7 fails the range test and is replaced
     * by nextInt(3), while 2 is stored as is. Writing the synced key sends the new value to
     * clients tracking the entity.
     */
    public void setCrossbowmanType(int type) {
        // Out-of-range values fall back to a random texture variant
        if (type < 0 || type >= 3) {
           type = this.field_70146_Z.nextInt(3);
        }

        this.field_70180_af.func_187227_b(CROSSBOWMAN_TYPE, type);
     }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Both synced keys get their defaults here: variant 1 and not charging. The charging key
        // is declared further down, but as a static field it is already set when any instance is
        // built.
        this.field_70180_af.func_187214_a(CROSSBOWMAN_TYPE, Integer.valueOf(1));
        this.field_70180_af.func_187214_a(DATA_CHARGING_STATE, false);

    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The variant is saved under CrossbowmanType and read back through the setter, so a stored
        // value outside 0..2 is re-rolled on load.
        compound.func_74768_a("CrossbowmanType", this.getCrossbowmanType());
    }

    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        this.setCrossbowmanType(compound.func_74762_e("CrossbowmanType"));
     }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Both branches roll past the valid range, and the setter re-rolls anything above 2. A
        // roll of 2 is kept, while 3 to 10 become a fresh random 0..2, so the 0.9 threshold never
        // yields a variant other than 0 to 2.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        if (worldIn.func_242413_ae() > 0.9F) {
            this.setCrossbowmanType(field_70146_Z.nextInt(11));
        }
        else {
            this.setCrossbowmanType(field_70146_Z.nextInt(10));
        
        }

        ServerWorld serverworld = worldIn.func_201672_e();
        // The instanceof test also rejects a null world. When the structure lookup at the guard's
        // position reports a match, the variant is set to 10, which the setter turns into a random
        // 0..2, and func_110163_bv is called.
        if (serverworld instanceof ServerWorld && serverworld.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
            this.setCrossbowmanType(10);
            this.func_110163_bv();
        }

        return spawnDataIn;
    }

    /**
     * Synced charging flag, written by func_213671_a and read on the client by isChargingCrossbow.
     */
    private static final DataParameter<Boolean> DATA_CHARGING_STATE = EntityDataManager.func_187226_a(CrossbowmanEntity.class, DataSerializers.field_187198_h);


    public CrossbowmanEntity(EntityType<? extends CrossbowmanEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Health, attack damage and armor come from AttributesConfig, while the other two
        // attributes are fixed at 50.0 and 0.35.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.crossbowman_health)
                .func_233815_a_(Attributes.field_233819_b_, 50.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.crossbowman_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.crossbowman_armor);
    }

    
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Adds the crossbow attack goal at priority 3 after the superclass has registered its
        // goals, passing 0.7 and 30.0 to its constructor.
        this.field_70714_bg.func_75776_a(3, new RangedCrossbowAttackGoalGuard<>(this, 0.7, 30.0f));

    }

    @Override
    protected void applyEntityAI() {
        // All four target goals share priority 2. The last one accepts any MonsterEntity that is
        // also an IMob, and passes 5 and two false flags to the guard-specific goal.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, SlimeEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ShulkerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PhantomEntity.class, true));
        this.field_70715_bh.func_75776_a(2,  new NearestAttackableTargetGoalGuardDistance<>(this, MonsterEntity.class, 5, false, false, (entity) -> {return entity instanceof IMob;}));

    }
    

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Runs after the superclass equipment step, so this new stack replaces whatever that step
        // put in the main hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_222114_py));
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Delegates to the ICrossbowUser helper with power 1.6; target and distanceFactor are not
        // used here.
        this.func_234281_b_(this, 1.6f);
    }

    @OnlyIn(Dist.CLIENT)
    public boolean isChargingCrossbow() {
        return this.field_70180_af.func_187225_a(DATA_CHARGING_STATE);
    }

    @Override
    public void func_213671_a(boolean charging) {
        // Writing the synced flag makes the change visible to isChargingCrossbow, which exists
        // only on the client.
        this.field_70180_af.func_187227_b(DATA_CHARGING_STATE, charging);

    }

    @Override
    public void func_230284_a_(LivingEntity target, ItemStack crossbow, ProjectileEntity projectile, float angle) {
        // Launches each projectile with the same 1.6 power that func_82196_d uses.
        this.func_234279_a_(this, target, projectile, angle, 1.6F);

    }

    @Override
    public void func_230283_U__() {
        this.field_70708_bq = 0;
    }
}
