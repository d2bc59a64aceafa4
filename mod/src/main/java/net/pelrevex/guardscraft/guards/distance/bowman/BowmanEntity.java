/*
 * Bowman guard whose look is an integer variant, held in synced entity data, saved under
 * "BowmanType" and mapped to one of three texture paths. Every write goes through setBowmanType,
 * which replaces any value outside 0–2 with a random valid one. The spawn-setup method draws a
 * random variant, and when a structure check at the spawn position succeeds it sets 10 and calls
 * func_110163_bv. Attribute defaults come partly from AttributesConfig. Equipment setup puts an
 * Items.field_151031_f stack in the main hand.
 */
package net.pelrevex.guardscraft.guards.distance.bowman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.distance.AbstractBowGuardEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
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

public class BowmanEntity extends AbstractBowGuardEntity {
    /**
     * Synced integer variant, registered with a default of 1.
     */
    private static final DataParameter<Integer> BOWMAN_TYPE = EntityDataManager.func_187226_a(BowmanEntity.class, DataSerializers.field_187192_b);

    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_BOWMAN = Util.func_200696_a(Maps.newHashMap(), map -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/distance/bowman/bowman2.png"));
    });

    public ResourceLocation getBowmanTypeName() {
        // An id with no entry falls back to the id 0 texture.
        return TEXTURE_BY_ID_BOWMAN.getOrDefault(this.getBowmanType(), TEXTURE_BY_ID_BOWMAN.get(0));
    }

    public int getBowmanType() {
        return this.field_70180_af.func_187225_a(BOWMAN_TYPE);
    }

    public void setBowmanType(int type) {
        // Out-of-range types are replaced by a random valid one
        if (type < 0 || type >= 3) {
            // For example, type 7 becomes 0, 1 or 2 at random, while 2 is kept as is.
            type = this.field_70146_Z.nextInt(3);
        }

        this.field_70180_af.func_187227_b(BOWMAN_TYPE, type);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BOWMAN_TYPE, 1);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("BowmanType", this.getBowmanType());
    }

    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        // Loading goes through the setter, so a saved value outside 0–2 becomes a random valid
        // one.
        this.setBowmanType(compound.func_74762_e("BowmanType"));
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Either branch draws a value that the setter then narrows. With nextInt(10), a draw of
        // 0–2 is kept and 3–9 is rerolled, giving each texture 1/10 + 7/10·1/3 = 1/3 odds. With
        // nextInt(11), the odds also come to 1/3 each.
        if (worldIn.func_242413_ae() > 0.9F) {
            this.setBowmanType(this.field_70146_Z.nextInt(11));
        } else {
            this.setBowmanType(this.field_70146_Z.nextInt(10));
        }

        ServerWorld world = worldIn.func_201672_e();
        if (world instanceof ServerWorld) {
            // When this structure check at the entity's position succeeds, the type is set to 10,
            // which the setter turns into a random 0–2, and func_110163_bv is called.
            if (world.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
                this.setBowmanType(10);
                this.func_110163_bv();
            }
        }

        return spawnDataIn;
    }

    public BowmanEntity(EntityType<? extends BowmanEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Health, attack damage and armor come from AttributesConfig; the other two attributes are
        // fixed at 50.0 and 0.35.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.bowman_health)
                .func_233815_a_(Attributes.field_233819_b_, 50.0)
                .func_233815_a_(Attributes.field_233821_d_, 0.35)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.bowman_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.bowman_armor);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
    }
}
