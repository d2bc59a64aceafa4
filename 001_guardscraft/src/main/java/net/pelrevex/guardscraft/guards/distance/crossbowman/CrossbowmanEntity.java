/*
 * Defines a crossbow-using guard with a synced charging flag, a synced texture type and a
 * five-slot inventory. Spawning equips a crossbow, and a ranged crossbow goal is added at priority
 * 3. The CrossbowAttackMob callbacks set the charging flag and fire shots through shared helpers.
 * m_7380_ saves both the type and the inventory; m_20258_ reads the type back and m_7378_ reads
 * the inventory. getArmPose turns the charging flag and the held item into an illager arm pose.
 */
package net.pelrevex.guardscraft.guards.distance.crossbowman;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.pelrevex.guardscraft.guards.distance.RangedCrossbowAttackGoalGuard;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class CrossbowmanEntity extends AbstractGuardEntity implements CrossbowAttackMob, InventoryCarrier {

    /**
     * Set through m_6136_ and read by getArmPose; it starts as false in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> IS_CHARGING_CROSSBOW = SynchedEntityData.m_135353_(CrossbowmanEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Five slots, saved as a list of non-empty stacks and reached through slots 300 to 304 in
     * m_141942_.
     */
    private final SimpleContainer inventory = new SimpleContainer(5);
    // Crossbowman Type
    private static final EntityDataAccessor<Integer> CROSSBOWMAN_TYPE = SynchedEntityData.m_135353_(CrossbowmanEntity.class, EntityDataSerializers.f_135028_);

    public CrossbowmanEntity(EntityType<? extends CrossbowmanEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_CROSSBOWMAN =
            Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(0, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman0.png"));
        map.put(1, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman1.png"));
        map.put(2, new ResourceLocation("guardscraft", "textures/entity/distance/crossbowman/crossbowman2.png"));
    });

    public ResourceLocation getCrossbowmanTypeName() {
        return TEXTURE_BY_ID_CROSSBOWMAN.getOrDefault(this.getCrossbowmanType(), TEXTURE_BY_ID_CROSSBOWMAN.get(0));
    }


    public int getCrossbowmanType() {
        return this.f_19804_.m_135370_(CROSSBOWMAN_TYPE);
    }

    public void setCrossbowmanType(int type) {
        // Same rule as the bowman: a value outside 0..2 is replaced by a random 0..2, matching the
        // three keys in TEXTURE_BY_ID_CROSSBOWMAN.
        if (type < 0 || type >= 3) {
            type = this.f_19796_.nextInt(3);
        }
        this.f_19804_.m_135381_(CROSSBOWMAN_TYPE, type);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Runs after super, so the parent's goal setup is kept and this ranged goal is added to it
        // at priority 3.
        this.f_21345_.m_25352_(3, new RangedCrossbowAttackGoalGuard<>(this, 1.0D, 8.0F));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22277_, 50.0D)
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, AttributesConfig.crossbowman_attack_damage)
                .m_22268_(Attributes.f_22284_, AttributesConfig.crossbowman_armor)
                .m_22266_(Attributes.f_22282_);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_CHARGING_CROSSBOW, false);
        // Both synced values get their initial values here: not charging, and texture type 1.
        this.f_19804_.m_135372_(CROSSBOWMAN_TYPE, 1);
    }

    public boolean m_5886_(ProjectileWeaponItem weapon) {
        // Only the exact item given in m_6851_ passes; every other projectile weapon returns
        // false.
        return weapon == Items.f_42717_;
    }

    public boolean isChargingCrossbow() {
        return this.f_19804_.m_135370_(IS_CHARGING_CROSSBOW);
    }

    @Override
    public void m_6136_(boolean charging) {
        this.f_19804_.m_135381_(IS_CHARGING_CROSSBOW, charging);
    }

    public void m_5847_() {
        this.f_20891_ = 0;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("CrossbowmanType", this.getCrossbowmanType());
        // Only non-empty stacks are written, and with no slot index, so on reload they are
        // re-added in list order through m_19173_ rather than put back in their old slots. For
        // example, stacks saved from slots 1 and 4 are re-added one after the other.
        ListTag listnbt = new ListTag();
        for(int i = 0; i < this.inventory.m_6643_(); ++i) {
            ItemStack itemstack = this.inventory.m_8020_(i);
            if (!itemstack.m_41619_()) {
                listnbt.add(itemstack.m_41739_(new CompoundTag()));
            }
        }
        compound.m_128365_("Inventory", listnbt);
    }

    @Override
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        this.setCrossbowmanType(compound.m_128451_("CrossbowmanType"));
    }

    public AbstractIllager.IllagerArmPose getArmPose() {
        // Charging is checked first, so a crossbow being loaded shows the charge pose instead of
        // the hold pose.
        if (this.isChargingCrossbow()) {
            return AbstractIllager.IllagerArmPose.CROSSBOW_CHARGE;
        } else if (this.m_21093_(stack -> stack.m_41720_() instanceof CrossbowItem)) {
            return AbstractIllager.IllagerArmPose.CROSSBOW_HOLD;
        } else {
            // With no crossbow in hand, m_5912_ decides between the attacking and neutral poses.
            return this.m_5912_() ? AbstractIllager.IllagerArmPose.ATTACKING : AbstractIllager.IllagerArmPose.NEUTRAL;
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // 10 is the NBT compound tag type, so only compound entries are read; a missing key gives
        // an empty list and adds no items.
        ListTag listnbt = compound.m_128437_("Inventory", 10);

        for(int i = 0; i < listnbt.size(); ++i) {
            ItemStack itemstack = ItemStack.m_41712_(listnbt.m_128728_(i));
            // Stacks that load as empty are skipped instead of being added to the inventory.
            if (!itemstack.m_41619_()) {
                this.inventory.m_19173_(itemstack);
            }
        }

        this.m_21553_(true);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType mobSpawnTypeIn, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Equips first, so the crossbow is already in the main hand when the parent's spawn setup
        // runs.
        this.m_6851_(difficultyIn);
        return super.m_6518_(worldIn, difficultyIn, mobSpawnTypeIn, spawnDataIn, dataTag);
    }


    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        // Has no super call; the main hand always gets the same item that m_5886_ accepts.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // This path and m_5811_ both pass 1.6F to the CrossbowAttackMob helpers, so the two firing
        // paths share one value.
        this.m_32336_(this, 1.6F);
    }

    @Override
    public void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle) {
        this.m_32322_(this, target, projectile, angle, 1.6F);
    }

    public Container m_141944_() {
        return this.inventory;
    }

    @Override
    public SlotAccess m_141942_(int slot) {
        // Slot indices from 300 upwards address the guard's own inventory
        int inventoryIndex = slot - 300;
        // For example, slot 302 maps to inventory index 2. Slot 305 gives index 5, which is not
        // below the size of 5, and slot 299 gives -1, so both of these go to super.
        return inventoryIndex >= 0 && inventoryIndex < this.inventory.m_6643_() ? SlotAccess.m_147292_(this.inventory, inventoryIndex) : super.m_141942_(slot);
    }
}
