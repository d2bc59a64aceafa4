/*
 * A thrown projectile built on AbstractArrow that keeps the ItemStack it was made from and uses it
 * for the damage bonus, the lightning check and the stack handed back on pickup. The stack and the
 * dealtDamage flag are its shared state. The entity-hit handler sets dealtDamage, and so does the
 * tick override once f_36704_ passes 4. After that the hit search finds no more entities. Both
 * fields are written to and read from the CompoundTag under "Javelin" and "DealtDamage", and a
 * synced ID_FOIL flag seeded from the stack lets isFoil report it.
 */
package net.pelrevex.guardscraft.items.weapons.javelin;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JavelinEntity extends AbstractArrow {
    /**
     * The key is registered against this class, so its slot id follows the javelin's own data
     * layout.
     */
    private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(JavelinEntity.class,
            EntityDataSerializers.f_135035_);

    /**
     * Starts as a new stack of Registration.JAVELIN, so an entity made by the type-only
     * constructor still has a stack to score enchantments against and to save; the shooter
     * constructor and m_7378_ replace it.
     */
    private ItemStack javelinItem = new ItemStack(Registration.JAVELIN.get());
    /**
     * Once true it stays true and is saved with the entity; m_6351_ then returns null, so the
     * javelin hits at most one entity and none after f_36704_ passes 4.
     */
    private boolean dealtDamage;
    public int clientSideReturnTridentTickCount;

    public JavelinEntity(EntityType<? extends JavelinEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Stores the m_41777_ result of the thrown stack rather than the caller's stack, and seeds
     * ID_FOIL from the stack's m_41790_ value so isFoil reflects it.
     */
    public JavelinEntity(Level pLevel, LivingEntity pShooter, ItemStack pStack) {
        super(Registration.JAVELIN_ENTITY.get(), pShooter, pLevel);
        this.javelinItem = pStack.m_41777_();
        this.f_19804_.m_135381_(ID_FOIL, pStack.m_41790_());
    }

    @OnlyIn(Dist.CLIENT)
    public JavelinEntity(Level pLevel, double pX, double pY, double pZ) {
        super(Registration.JAVELIN_ENTITY.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines ID_FOIL with a false default; the super constructor runs this before the shooter
        // constructor's m_135381_, which then overwrites the default.
        this.f_19804_.m_135372_(ID_FOIL, false);
    }

    @Override
    public void m_8119_() {
        // f_36704_ must exceed 4, so at a value of 5 the flag is set before super.m_8119_ runs
        // that tick.
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        super.m_8119_();
    }

    protected ItemStack m_7941_() {
        return this.javelinItem.m_41777_();
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    @Override
    @Nullable
    protected EntityHitResult m_6351_(Vec3 pStartVec, Vec3 pEndVec) {
        // Returning null reports no entity on the path from pStartVec to pEndVec, so a spent
        // javelin passes through entities instead of hitting them.
        return this.dealtDamage ? null : super.m_6351_(pStartVec, pEndVec);
    }

    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        // Damage starts at 0.5, and only living targets add the m_44833_ bonus for the stack
        // against their m_6336_ value; for example, a bonus of 2.5 gives 3.0, while a non-living
        // target takes 0.5.
        float valueDamage = 0.5F;

        if (entity instanceof LivingEntity livingentity) {
            valueDamage += EnchantmentHelper.m_44833_(this.javelinItem, livingentity.m_6336_());
        }

        Entity owner = this.m_37282_();
        // With no owner the javelin itself stands in as the attacker, so the damage source always
        // gets a non-null second argument.
        DamageSource damagesource = DamageSource.m_19337_(this, (owner == null ? this : owner));
        // Set before the damage call, so even a hit that m_6469_ rejects ends the javelin's entity
        // hits.
        this.dealtDamage = true;
        SoundEvent soundevent = SoundEvents.f_12514_;

        if (entity.m_6469_(damagesource, valueDamage)) {
            // For a target of type f_20566_ the method returns here, skipping the velocity change,
            // lightning and sound.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity) {
                LivingEntity livingentity1 = (LivingEntity)entity;
                if (owner instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingentity1, owner);
                    EnchantmentHelper.m_44896_((LivingEntity)owner, livingentity1);
                }

                // Runs for every living target that took damage, whether or not the owner was
                // living.
                this.m_7761_(livingentity1);
            }
        }

        // Scales each velocity component so the javelin bounces back: x and z by -0.01 and y by
        // -0.1, so (2.0, -1.0, 0.5) becomes (-0.02, 0.1, -0.005).
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
        float volume = 1.0F;
        // A bolt needs a ServerLevel, m_46470_() true and the stack passing m_44936_ (the same
        // check isChanneling returns), and then the target's block must pass m_45527_.
        if (this.f_19853_ instanceof ServerLevel && this.f_19853_.m_46470_() && EnchantmentHelper.m_44936_(this.javelinItem)) {
            BlockPos blockpos = entity.m_142538_();
            if (this.f_19853_.m_45527_(blockpos)) {
                LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                // The bolt's cause is set only for a ServerPlayer owner; any other owner leaves it
                // null.
                lightningbolt.m_20879_(owner instanceof ServerPlayer ? (ServerPlayer)owner : null);
                this.f_19853_.m_7967_(lightningbolt);
                soundevent = SoundEvents.f_12521_;
                volume = 5.0F;
            }
        }

        // Plays f_12514_ at volume 1 unless a bolt was spawned, which switched it to f_12521_ at
        // volume 5.
        this.m_5496_(soundevent, volume, 1.0F);
    }

    public boolean isChanneling() {
        return EnchantmentHelper.m_44936_(this.javelinItem);
    }

    @Override
    protected boolean m_142470_(Player pPlayer) {
        // Evaluation short-circuits: the m_36054_ inventory add is tried only when super refuses,
        // m_36797_ holds and m_150171_ accepts the player.
        return super.m_142470_(pPlayer) || this.m_36797_() && this.m_150171_(pPlayer) && pPlayer.m_150109_().m_36054_(this.m_7941_());
    }

    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    @Override
    public void m_6123_(Player pEntity) {
        Entity owner = this.m_37282_();
        // A player whose m_142081_ value differs from the owner's does not reach super.m_6123_; an
        // ownerless javelin lets any player through.
        if (owner == null || owner.m_142081_() == pEntity.m_142081_()) {
            super.m_6123_(pEntity);
        }

    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Keeps the current stack when the tag has no matching "Javelin" entry, so a tag without
        // one still loads with the default stack.
        if (pCompound.m_128425_("Javelin", 10)) {
            this.javelinItem = ItemStack.m_41712_(pCompound.m_128469_("Javelin"));
        }

        this.dealtDamage = pCompound.m_128471_("DealtDamage");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Writes the same two keys m_7378_ reads, so a reloaded javelin keeps its stack and its
        // spent state.
        pCompound.m_128365_("Javelin", this.javelinItem.m_41739_(new CompoundTag()));
        pCompound.m_128379_("DealtDamage", this.dealtDamage);
    }

    protected float m_6882_() {
        return 0.99F;
    }

    public boolean m_6000_(double pX, double pY, double pZ) {
        // Returns true for every position, ignoring pX, pY and pZ.
        return true;
    }
}
