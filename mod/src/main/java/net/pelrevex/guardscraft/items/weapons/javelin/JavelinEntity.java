/*
 * Implements a thrown javelin on top of the arrow base class, flying out, hitting an entity and
 * then steering back to its owner. The throwing constructor copies the stack and seeds two synced
 * values from it; the tick method steers the javelin home, and the entity-hit method deals damage
 * and may summon lightning. The dealtDamage flag links these steps. It is set on the first entity
 * hit, or once field_184552_b exceeds 4. After that, entity hits are no longer traced and the
 * return logic may run. The stack is saved under "Javelin", and the loyalty byte is rebuilt from
 * it on load.
 */
package net.pelrevex.guardscraft.items.weapons.javelin;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.items.CustomItem;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class JavelinEntity extends AbstractArrowEntity {
	/**
	 * Synced loyalty byte taken from the thrown stack; 0 means no return, and higher values give
	 * faster homing.
	 */
	private static final DataParameter<Byte> ID_LOYALTY = EntityDataManager.func_187226_a(JavelinEntity.class, DataSerializers.field_187191_a);
	/**
	 * Synced flag copied from the stack's func_77962_s result so the client-only isFoil can read
	 * it without the stack.
	 */
	private static final DataParameter<Boolean> ID_FOIL = EntityDataManager.func_187226_a(JavelinEntity.class, DataSerializers.field_187198_h);
	/**
	 * The stack this entity represents; used for the damage bonus and the lightning check, and
	 * restored from NBT.
	 */
	private ItemStack javelinItem = new ItemStack(CustomItem.JAVELIN);
	/**
	 * Once true, entity hits are not traced and, with an owner present, the tick method starts the
	 * return.
	 */
	private boolean dealtDamage;
	/**
	 * Counts ticks spent returning; nothing resets it, so the return sound plays only on the first
	 * returning tick.
	 */
	public int clientSideReturnTridentTickCount;

	public JavelinEntity(EntityType<? extends JavelinEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Seeds both synced values from the stack at construction, so the loyalty byte is ready before
	 * the first tick.
	 */
	public JavelinEntity(World world, LivingEntity shooter, ItemStack stack) {
		super(Registration.JAVELIN_ENTITY.get(), shooter, world);
		this.javelinItem = stack.func_77946_l();
		this.field_70180_af.func_187227_b(ID_LOYALTY, (byte)EnchantmentHelper.func_203191_f(stack));
		this.field_70180_af.func_187227_b(ID_FOIL, stack.func_77962_s());
	}

	@OnlyIn(Dist.CLIENT)
	public JavelinEntity(World world, double x, double y, double z) {
		super(Registration.JAVELIN_ENTITY.get(), x, y, z, world);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the synced values with defaults; loyalty 0 means the javelin behaves like a
		// plain arrow.
		this.field_70180_af.func_187214_a(ID_LOYALTY, (byte)0);
		this.field_70180_af.func_187214_a(ID_FOIL, false);
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		if (this.field_184552_b > 4) {
			this.dealtDamage = true;
		}

		Entity entity = this.func_234616_v_();
		// Return logic needs an owner; without one only the base arrow tick runs.
		if ((this.dealtDamage || this.func_203047_q()) && entity != null) {
			int loyalty = this.field_70180_af.func_187225_a(ID_LOYALTY);
			// If the owner fails isAcceptibleReturnOwner, the javelin drops its item (server side,
			// pickup allowed) and removes itself instead of flying home.
			if (loyalty > 0 && !this.isAcceptibleReturnOwner()) {
				if (!this.field_70170_p.field_72995_K && this.field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED) {
					this.func_70099_a(this.func_184550_j(), 0.1F);
				}

				this.func_70106_y();
			} else if (loyalty > 0) {
				this.func_203045_n(true);
				// Vector from the javelin to the owner's eye height; with the owner 10 blocks
				// above and loyalty 3, y is nudged by 10 * 0.015 * 3 = 0.45 this tick.
				Vector3d vector3d = new Vector3d(entity.func_226277_ct_() - this.func_226277_ct_(), entity.func_226280_cw_() - this.func_226278_cu_(), entity.func_226281_cx_() - this.func_226281_cx_());
				this.func_226288_n_(this.func_226277_ct_(), this.func_226278_cu_() + vector3d.field_72448_b * 0.015D * loyalty, this.func_226281_cx_());
				if (this.field_70170_p.field_72995_K) {
					this.field_70137_T = this.func_226278_cu_();
				}

				// Keeps 95% of the velocity and adds the unit direction to the owner times 0.05
				// per loyalty level, so loyalty 3 adds 0.15 per tick.
				double homingStrength = 0.05D * loyalty;
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.95D).func_178787_e(vector3d.func_72432_b().func_186678_a(homingStrength)));
				if (this.clientSideReturnTridentTickCount == 0) {
					this.func_184185_a(SoundEvents.field_203270_il, 10.0F, 1.0F);
				}

				++this.clientSideReturnTridentTickCount;
			}
		}

		super.func_70071_h_();
	}

	/**
	 * True only for a present, living owner that is either not a server player or is a server
	 * player for whom func_175149_v is false.
	 */
	private boolean isAcceptibleReturnOwner() {
		Entity entity = this.func_234616_v_();
		if (entity != null && entity.func_70089_S()) {
			return !(entity instanceof ServerPlayerEntity) || !entity.func_175149_v();
		} else {
			return false;
		}
	}

	/**
	 * Gets the javelin this arrow represents.
	 */
	protected ItemStack func_184550_j() {
		return this.javelinItem.func_77946_l();
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isFoil() {
		return this.field_70180_af.func_187225_a(ID_FOIL);
	}

	/**
	 * Gets the EntityRayTraceResult representing the entity hit
	 */
	@Override
	@Nullable
	protected EntityRayTraceResult func_213866_a(Vector3d startVec, Vector3d endVec) {
		// Returns null once damage is dealt, so a returning javelin passes through entities
		// instead of hitting again.
		return this.dealtDamage ? null : super.func_213866_a(startVec, endVec);
	}

	/**
	 * Called when the arrow hits an entity
	 */
	protected void func_213868_a(EntityRayTraceResult entityHitResult) {
    	Entity entity = entityHitResult.func_216348_a();
		// Base damage 16 plus the stack's enchantment bonus against the target's func_70668_bt
		// value; non-living targets take just 16.
		float valueDamage = 16.0F;
		if (entity instanceof LivingEntity) {
			LivingEntity livingentity = (LivingEntity)entity;
			valueDamage += EnchantmentHelper.func_152377_a(this.javelinItem, livingentity.func_70668_bt());
		}

		Entity owner = this.func_234616_v_();
		// With no owner, the javelin itself is credited as the attacker.
		DamageSource damagesource = DamageSource.func_203096_a(this, (owner == null ? this : owner));
		// Set before the damage call so even a refused hit starts the return.
		this.dealtDamage = true;
		SoundEvent soundevent = SoundEvents.field_203268_ij;
		if (entity.func_70097_a(damagesource, valueDamage)) {
			// A successful hit on this entity type returns at once, skipping the enchantment
			// calls, the velocity change and the impact sound.
			if (entity.func_200600_R() == EntityType.field_200803_q) {
				return;
			}

			if (entity instanceof LivingEntity) {
				LivingEntity livingentity1 = (LivingEntity)entity;
				if (owner instanceof LivingEntity) {
					EnchantmentHelper.func_151384_a(livingentity1, owner);
					EnchantmentHelper.func_151385_b((LivingEntity)owner, livingentity1);
				}

				this.func_184548_a(livingentity1);
			}
		}

		// Reverses the velocity and scales it to 1% horizontally and 10% vertically, so the
		// javelin falls back off the target.
		this.func_213317_d(this.func_213322_ci().func_216372_d(-0.01D, -0.1D, -0.01D));
		float volume = 1.0F;
		// Lightning needs the server, func_72911_I true, func_203192_h true for the stack, and
		// func_226660_f_ true at the target's position. It then swaps in the louder sound at
		// volume 5.
		if (this.field_70170_p instanceof ServerWorld && this.field_70170_p.func_72911_I() && EnchantmentHelper.func_203192_h(this.javelinItem)) {
			BlockPos blockpos = entity.func_233580_cy_();
			if (this.field_70170_p.func_226660_f_(blockpos)) {
				LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
				lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(blockpos));
				lightningboltentity.func_204809_d(owner instanceof ServerPlayerEntity ? (ServerPlayerEntity)owner : null);
				this.field_70170_p.func_217376_c(lightningboltentity);
				soundevent = SoundEvents.field_203275_iq;
				volume = 5.0F;
			}
		}

		this.func_184185_a(soundevent, volume, 1.0F);
	}

	/**
	 * Gets the sound to play when the javelin impacts against a block
	 */
	protected SoundEvent func_213867_k() {
		return SoundEvents.field_203269_ik;
	}

	/**
	 * Called by a player entity when they collide with an entity
	 */
	@Override
	public void func_70100_b_(PlayerEntity entityIn) {
		Entity entity = this.func_234616_v_();
		// Pickup is left to the base class only when there is no owner or the colliding player has
		// the owner's func_110124_au value.
		if (entity == null || entity.func_110124_au() == entityIn.func_110124_au()) {
			super.func_70100_b_(entityIn);
		}

	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Tag type 10 is a compound; if it is absent, the default javelin stack is kept.
		if (compound.func_150297_b("Javelin", 10)) {
			this.javelinItem = ItemStack.func_199557_a(compound.func_74775_l("Javelin"));
		}

		this.dealtDamage = compound.func_74767_n("DealtDamage");
		// Loyalty is not saved but recomputed from the loaded stack, keeping the synced byte in
		// step with the item.
		this.field_70180_af.func_187227_b(ID_LOYALTY, (byte)EnchantmentHelper.func_203191_f(this.javelinItem));
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_218657_a("Javelin", this.javelinItem.func_77955_b(new CompoundNBT()));
		compound.func_74757_a("DealtDamage", this.dealtDamage);
	}

	@Override
	public void func_225516_i_() {
		int loyalty = this.field_70180_af.func_187225_a(ID_LOYALTY);
		// The base func_225516_i_ is skipped for a javelin whose pickup is allowed and whose
		// loyalty is above 0.
		if (this.field_70251_a != AbstractArrowEntity.PickupStatus.ALLOWED || loyalty <= 0) {
			super.func_225516_i_();
		}

	}

	protected float func_203044_p() {
		return 0.99F;
	}

	/**
	 * Checks if the entity is in range to render.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean func_145770_h(double x, double y, double z) {
		// Always reports in range, so the javelin is never culled by distance.
		return true;
	}

	public IPacket<?> func_213297_N() {
		// Uses the Forge spawning packet so clients can build this custom entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
