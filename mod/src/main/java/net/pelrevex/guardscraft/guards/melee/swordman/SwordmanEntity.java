package net.pelrevex.guardscraft.guards.melee.swordman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.melee.AbstractMeleeGuardEntity;
import net.pelrevex.guardscraft.guards.melee.EntityAIMeleeAttack;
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

/**
 * Melee guard with a shield whose skin is chosen by an integer type that is synced to clients and
 * saved.
 */
public class SwordmanEntity extends AbstractMeleeGuardEntity  {
    // DataParameter keeps track of the entity's state
    private static final DataParameter<Integer> SWORDMAN_TYPE = EntityDataManager.func_187226_a(SwordmanEntity.class, DataSerializers.field_187192_b);
    // A texture is created for each type of swordman
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_SWORDMAN = Util.func_200696_a(Maps.newHashMap(),
            (map) -> {
                // Keys 0-6 are the only valid types; setSwordmanType rejects anything outside this
                // range.
                map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman0.png"));
                map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman1.png"));
                map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman2.png"));
                map.put(3, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman3.png"));
                map.put(4, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman4.png"));
                map.put(5, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman5.png"));
                map.put(6, new ResourceLocation("guardscraft", "textures/entity/melee/swordman/swordman6.png"));
            });

    // Returns location of current swordman type texture
    public ResourceLocation getSwordmanTypeName() {
        // Falls back to texture 0 if the synced type has no entry, so rendering never gets null
        // for a known map.
        return TEXTURE_BY_ID_SWORDMAN.getOrDefault(this.getSwordmanType(), TEXTURE_BY_ID_SWORDMAN.get(0));
    }


    // Retrieves Swordman type from DataParameter field
    public int getSwordmanType()
    {
        return this.field_70180_af.func_187225_a(SWORDMAN_TYPE);
    }

    // Sets Swordman type
    public void setSwordmanType(int typeIn)
    {
        // Out-of-range IDs are replaced by a random type between 0-2
        if (typeIn < 0 || typeIn >= 7) {
            // An invalid ID gets a random type of 0, 1 or 2, so the stored value is always a key
            // of the texture map.
            typeIn = this.field_70146_Z.nextInt(3);
        }
        // Writing through the data manager sends the new type to clients tracking this entity.
        this.field_70180_af.func_187227_b(SWORDMAN_TYPE, typeIn);
    }

    // Created to add Swordman type DataParameter field to entity
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the parameter with default type 1; it must be registered before any get or set
        // call.
        this.field_70180_af.func_187214_a(SWORDMAN_TYPE, 1);
    }

    // Persists Swordman type to use correct skin when reloading chunks/restarting
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The key "SwordmanType" must match the one read back when loading.
        compound.func_74768_a("SwordmanType", this.getSwordmanType());
    }

    // Persists Swordman type to use correct skin when reloading chunks/restarting
    @Override
    public void func_70020_e(CompoundNBT compound) {
        super.func_70020_e(compound);
        // A missing tag reads as 0, which is a valid type; a saved out-of-range value is replaced
        // at random by setSwordmanType.
        this.setSwordmanType(compound.func_74762_e("SwordmanType"));
    }

    // Sets skin of Swordman on first spawn
    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The superclass initialisation runs first so that the type chosen below is what remains.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

        // Picks the Swordman type depending on the moon factor
        if (worldIn.func_242413_ae() > 0.9F) {
            // On a moon factor above 0.9 the roll is 0-10 instead of 0-9. Results of 7 or more are
            // re-rolled to 0-2 by setSwordmanType.
            this.setSwordmanType(this.field_70146_Z.nextInt(11));
        } else {
            this.setSwordmanType(this.field_70146_Z.nextInt(10));
        }
        // Swordmen spawned inside the structure get type 10 and are kept persistent
        ServerWorld serverworld = worldIn.func_201672_e();
        // Checks whether the spawn position lies inside that structure's bounds.
        if (serverworld instanceof ServerWorld && serverworld.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
            this.setSwordmanType(10);
            // Marks the entity persistent so it does not despawn.
            this.func_110163_bv();
        }

        return spawnDataIn;
    }

    /**
     * The name is built once, from the inherited order and combat status, at construction time.
     */
    public SwordmanEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // Shows order and combat status with mouse hovered over
        func_200203_b(new StringTextComponent(currentOrder + " | " + orderCombat));
    }

    // Attributes are read from AttributesConfig
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Health, damage and armor come from AttributesConfig when this is called. Follow range 25
        // and speed 0.35 are fixed.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.swordman_health) // Sets the entity health
                .func_233815_a_(Attributes.field_233819_b_, 25.0D) // Sets the follow range
                .func_233815_a_(Attributes.field_233821_d_, 0.35D) // Sets the movement speed
                .func_233815_a_(Attributes.field_233823_f_,  AttributesConfig.swordman_attack_damage) // Sets the attack damage
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.swordman_armor); // Sets the armor
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // The goals from the superclass are added first; the melee attack goal is then added at
        // priority 2.
        this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, 1D, false));
    }

    // Adds weapon and shield to hand slots
    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Runs after the superclass equipment, so both hand slots are overwritten here.
        this.func_184201_a(EquipmentSlotType.MAINHAND,  new ItemStack(Items.field_151040_l));
        this.func_184201_a(EquipmentSlotType.OFFHAND,  new ItemStack(Items.field_185159_cQ));
    }
}
