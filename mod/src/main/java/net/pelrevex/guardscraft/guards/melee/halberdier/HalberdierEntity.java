/*
 * Halberdier guard, built the same way as the other melee guards: a synced integer picks one of
 * three textures, is stored under "HalberdierType" and is kept in 0–2 by setHalberdierType. Every
 * write after the initial seed passes through that setter, and the spawn roll depends on its
 * redraw. Only a main-hand weapon is given, and combat comes from EntityAIMeleeAttack plus the
 * inherited targeting.
 */
package net.pelrevex.guardscraft.guards.melee.halberdier;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.melee.AbstractMeleeGuardEntity;
import net.pelrevex.guardscraft.guards.melee.EntityAIMeleeAttack;
import net.pelrevex.guardscraft.items.CustomItem;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class HalberdierEntity extends AbstractMeleeGuardEntity {
    private static final DataParameter<Integer> HALBERDIER_TYPE = EntityDataManager.func_187226_a(HalberdierEntity.class, DataSerializers.field_187192_b);
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_HALBERDIER = Util.func_200696_a(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/halberdier/halberdier0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/halberdier/halberdier1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/halberdier/halberdier2.png"));
    });

    public ResourceLocation getHalberdierTypeName() {
        // Unknown keys resolve to the halberdier0 entry, so a texture is always returned.
        return TEXTURE_BY_ID_HALBERDIER.getOrDefault(this.getHalberdierType(), TEXTURE_BY_ID_HALBERDIER.get(0));
    }

    public int getHalberdierType()
    {
        return this.field_70180_af.func_187225_a(HALBERDIER_TYPE);
    }

    public void setHalberdierType(int variant)
    {
        // A value such as -1 or 3 is swapped for nextInt(3) instead of being stored or rejected.
        if (variant < 0 || variant >= 3) {
            variant = this.field_70146_Z.nextInt(3);
        }
        this.field_70180_af.func_187227_b(HALBERDIER_TYPE, variant);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Initial variant is 1, written after the parent's entries, so an unconfigured halberdier
        // shows halberdier1.
        this.field_70180_af.func_187214_a(HALBERDIER_TYPE, 1);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Saved next to the parent's data so the variant survives a reload.
        compound.func_74768_a("HalberdierType", this.getHalberdierType());
    }

    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        // Passes the loaded int through the setter, so a corrupt or out-of-range value becomes a
        // random 0–2.
        this.setHalberdierType(compound.func_74762_e("HalberdierType"));
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // The roll spans 0–10 above a func_242413_ae() of 0.9, otherwise 0–9. Anything from 3
        // upward is redrawn, so for nextInt(11) each variant still ends up at 1/11 + 8/11 × 1/3 =
        // 1/3.
        if (worldIn.func_242413_ae() > 0.9F) {
            this.setHalberdierType(this.field_70146_Z.nextInt(11));
        } else {
            this.setHalberdierType(this.field_70146_Z.nextInt(10));
        }
        ServerWorld world = worldIn.func_201672_e();
        // Fails only if world is null. A func_75069_d result for Structure.field_236374_j_ at
        // func_233580_cy_() sets 10, which the setter turns into a random 0–2, and then calls
        // func_110163_bv.
        if (world instanceof ServerWorld && world.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
            this.setHalberdierType(10);
            this.func_110163_bv();
        }

        return spawnDataIn;
    }

    public HalberdierEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // The label string is built from the parent's currentOrder and orderCombat as they stand
        // when construction finishes here.
        this.func_200203_b(new StringTextComponent(this.currentOrder + " | " + this.orderCombat));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Three values come from the halberdier_ fields of AttributesConfig; the other two are
        // fixed at 25.0 and 0.35, on top of the MonsterEntity base set.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.halberdier_health)
                .func_233815_a_(Attributes.field_233819_b_, 25.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.halberdier_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.halberdier_armor);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Goal added at 2 after the parent's goals, moving at factor 1.0 with long memory off.
        this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, 1.0D, false));
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Only the main hand is set, after the parent call, so any off-hand stack the parent chose
        // is left as is.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItem.HALBERD));

    }

}
