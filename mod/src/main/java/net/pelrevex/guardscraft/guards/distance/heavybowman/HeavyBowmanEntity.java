/*
 * Bow-armed guard whose texture variant lives in a synced integer. The variant is chosen at spawn,
 * saved in the entity tag and mapped to one of four textures. Each override calls the superclass
 * first, then adds the variant handling, this guard's attribute set and its main-hand item.
 */
package net.pelrevex.guardscraft.guards.distance.heavybowman;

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

public class HeavyBowmanEntity extends AbstractBowGuardEntity {
    
    /**
     * Synced variant key, registered with default 1 in func_70088_a before any getter or setter
     * can use it.
     */
    private static final DataParameter<Integer> HEAVYBOWMAN_TYPE = EntityDataManager.func_187226_a(HeavyBowmanEntity.class, DataSerializers.field_187192_b);
 
    /**
     * Ids 0 to 3 map to textures, and getHeavyBowmanTypeName falls back to id 0 for any other id.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_HEAVYBOWMAN = Util.func_200696_a(Maps.newHashMap(), (textures) -> {
        textures.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/heavybowman/heavybowman0.png"));
        textures.put(1, new ResourceLocation("guardscraft", "textures/entity/distance/heavybowman/heavybowman1.png"));
        textures.put(2, new ResourceLocation("guardscraft", "textures/entity/distance/heavybowman/heavybowman2.png"));
        textures.put(3, new ResourceLocation("guardscraft", "textures/entity/distance/heavybowman/heavybowman3.png"));
     });

     public ResourceLocation getHeavyBowmanTypeName() {
        return TEXTURE_BY_ID_HEAVYBOWMAN.getOrDefault(this.getHeavyBowmanType(), TEXTURE_BY_ID_HEAVYBOWMAN.get(0));

    }

    public int getHeavyBowmanType() {
        return this.field_70180_af.func_187225_a(HEAVYBOWMAN_TYPE);
    }
 
    /**
     * Accepts 0..3, but the re-roll uses nextInt(3), so a re-rolled value is always 0..2. Variant
     * 3 appears only when 3 itself is passed: 3 is kept, while 5 becomes 0, 1 or 2.
     */
    public void setHeavyBowmanType(int type) {
        // Out-of-range values fall back to a random texture variant
        if (type < 0 || type >= 4) {
           type = this.field_70146_Z.nextInt(3);
        }
 
        this.field_70180_af.func_187227_b(HEAVYBOWMAN_TYPE, type);
     }
 
     @Override
     protected void func_70088_a() {
         super.func_70088_a();
         this.field_70180_af.func_187214_a(HEAVYBOWMAN_TYPE, Integer.valueOf(1));
 
     }
 
     @Override
     public void func_213281_b(CompoundNBT compound) {
         super.func_213281_b(compound);
         // Saved as HeavyBowmanType and restored through the setter, so an out-of-range stored
         // value is re-rolled on load.
         compound.func_74768_a("HeavyBowmanType", this.getHeavyBowmanType());
     }
 
     @Override
     public void func_70020_e(CompoundNBT compound) {
         super.func_70020_e(compound);
         this.setHeavyBowmanType(compound.func_74762_e("HeavyBowmanType"));
      }
 
     @Override
     @Nullable
     public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
         // With either nextInt(11) or nextInt(10), rolls of 0 to 3 are kept and higher rolls are
         // re-rolled to 0..2. For example, a roll of 3 gives the fourth texture, while a roll of 8
         // gives a random one of the first three.
         spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
         if (worldIn.func_242413_ae() > 0.9F) {
             this.setHeavyBowmanType(field_70146_Z.nextInt(11));
         }
         else {
             this.setHeavyBowmanType(field_70146_Z.nextInt(10));

         }
 
         ServerWorld serverworld = worldIn.func_201672_e();
         // The instanceof check also skips a null world. A structure match at the spawn position
         // sets 10, which is re-rolled to 0..2, and calls func_110163_bv.
         if (serverworld instanceof ServerWorld && serverworld.func_241112_a_().func_235010_a_(this.func_233580_cy_(), true, Structure.field_236374_j_).func_75069_d()) {
             this.setHeavyBowmanType(10);
             this.func_110163_bv();
         }
 
         return spawnDataIn;
     }    

    public HeavyBowmanEntity(EntityType<? extends HeavyBowmanEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Health, attack damage and armor are read from AttributesConfig, while the other two
        // attributes are fixed at 50.0 and 0.35.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, AttributesConfig.heavy_bowman_health)
                .func_233815_a_(Attributes.field_233819_b_, 50.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35)
                .func_233815_a_(Attributes.field_233823_f_, AttributesConfig.heavy_bowman_attack_damage)
                .func_233815_a_(Attributes.field_233826_i_, AttributesConfig.heavy_bowman_armor);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Replaces whatever the superclass equipment step put in the main hand with a new stack of
        // this item.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
    }
}
