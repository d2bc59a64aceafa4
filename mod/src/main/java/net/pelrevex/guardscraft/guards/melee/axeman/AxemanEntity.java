/*
 * Axeman guard whose look is one of three texture variants, held in a synced integer, saved under
 * "AxemanType" and mapped through TEXTURE_BY_ID_AXEMAN. After the initial seed, every write goes
 * through setAxemanType, which redraws values outside 0–2. Both loading and the spawn roll rely on
 * that redraw. Equipment, attributes and the melee goal come from the remaining overrides.
 */
package net.pelrevex.guardscraft.guards.melee.axeman;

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
import net.minecraft.item.Items;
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

public class AxemanEntity extends AbstractMeleeGuardEntity {
    private static final DataParameter<Integer> AXEMAN_TYPE = EntityDataManager.func_187226_a(AxemanEntity.class, DataSerializers.field_187192_b);
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_AXEMAN = Util.func_200696_a(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/axeman/axeman2.png"));
    });

    public ResourceLocation getAxemanTypeName() {
        // A key missing from the map falls back to the entry for 0, so a texture is always
        // returned.
        return TEXTURE_BY_ID_AXEMAN.getOrDefault(this.getAxemanType(), TEXTURE_BY_ID_AXEMAN.get(0));
    }

    public int getAxemanType()
    {
        return this.field_70180_af.func_187225_a(AXEMAN_TYPE);
    }

    public void setAxemanType(int variant)
    {
        // Out-of-range input is not rejected but replaced by a fresh draw from 0–2; for example 7
        // becomes nextInt(3).
        if (variant < 0 || variant >= 3) {
            variant = this.field_70146_Z.nextInt(3);
        }

        this.field_70180_af.func_187227_b(AXEMAN_TYPE, variant);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Seeds the variant with 1 after the parent's entries, so an axeman that never gets a type
        // set shows axeman1.
        this.field_70180_af.func_187214_a(AXEMAN_TYPE, 1);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("AxemanType", this.getAxemanType());
    }

    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        // Loads through setAxemanType, so a saved number outside 0–2 comes back as a random
        // variant rather than as stored.
        this.setAxemanType(compound.func_74762_e("AxemanType"));
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Draws 0–10 when func_242413_ae() exceeds 0.9, else 0–9. Draws of 3 or more are redrawn
        // by setAxemanType, so each variant still ends up at 1/3; for nextInt(10) that is 1/10 +
        // 7/10 × 1/3.
        if (worldIn.func_242413_ae() > 0.9F) {
            this.setAxemanType(this.field_70146_Z.nextInt(11));
        } else {
            this.setAxemanType(this.field_70146_Z.nextInt(10));
        }
        ServerWorld world = worldIn.func_201672_e();
        // The instanceof test on a variable already typed ServerWorld fails only for null. When
        // the Structure.field_236374_j_ lookup at func_233580_cy_() reports func_75069_d, the 10
        // is redrawn into 0–2 and func_110163_bv runs.
        if (world instanceof ServerWorld && world.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
            this.setAxemanType(10);
            this.func_110163_bv();
        }

        return spawnDataIn;
    }

    public AxemanEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // Reads currentOrder and orderCombat right after the parent constructor, so the label
        // shows whatever values that constructor left.
        this.func_200203_b(new StringTextComponent(this.currentOrder + " | " + this.orderCombat));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from the MonsterEntity base set; three values come from axeman_ fields of
        // AttributesConfig and two are fixed at 25.0 and 0.35.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.axeman_health)
                .func_233815_a_(Attributes.field_233819_b_, 25.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.axeman_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.axeman_armor);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Added after the parent's goals, with speed factor 1.0 and long memory off.
        this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, 1.0D, false));
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Set after the parent call, so these are the last stacks handed over for the main and off
        // hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItem.WARAXE));
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ));

    }

}
