/*
 * Implements a spear-style item: right-click starts a charge, and release after at least 10 ticks
 * throws a NaphthaEntity carrying the stack or, with a riptide level, launches the player. Use is
 * refused when the stack is one point from breaking or when a riptide stack's player fails
 * func_70026_G, and the release path repeats that second check. Durability is spent on throws,
 * launches, melee hits and on breaking blocks with nonzero func_185887_b. Creative players keep
 * the stack after a throw, and the thrown entity gets creative-only pickup. In the main hand the
 * item adds fixed attribute modifiers.
 */
package net.pelrevex.guardscraft.items.weapons.naphtha;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemNaphtha extends Item implements IVanishable {

	/**
	 * Built once in the constructor and returned only for the main hand: +8 on the first attribute
	 * and -2.9 on the second, both added.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public ItemNaphtha(Item.Properties properties) {
		super(properties);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 8, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.9F, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
		this.setRegistryName("naphtha");
	}

	/**
	 * Players in creative mode cannot break blocks with this item.
	 */
	public boolean func_195938_a(BlockState blockIn, World worldIn, BlockPos pos, PlayerEntity player) {
		// Returns false for creative players, so they cannot break blocks with this item.
		return !player.func_184812_l_();
	}

	/**
	 * Returns the action that specifies what animation to play when the items is being used.
	 */
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.SPEAR;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack stack) {
		// func_77615_a subtracts timeLeft from this to get ticks held; timeLeft 71985 gives 15
		// ticks, enough to act.
		return 72000;
	}

	/**
	 * Called when the player stops using an Item (stops holding the right mouse button).
	 */
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		if (entityLiving instanceof PlayerEntity) {
			PlayerEntity playerentity = (PlayerEntity)entityLiving;
			int ticksHeld = this.func_77626_a(stack) - timeLeft;
			if (ticksHeld >= 10) {
				int riptideLevel = EnchantmentHelper.func_203190_g(stack);
				// Riptide stacks act only when func_70026_G holds for the player; stacks without
				// riptide act regardless.
				if (riptideLevel <= 0 || playerentity.func_70026_G()) {
					// Durability and spawning happen only on the server; the stat and launch below
					// run on both sides.
					if (!worldIn.field_72995_K) {
						// Costs one durability point; if the stack breaks, the callback fires the
						// break event for the hand in use.
						stack.func_222118_a(1, playerentity, user -> user.func_213334_d(entityLiving.func_184600_cs()));
						// The throw happens only at riptide 0, so the speed term below is always
						// 2.5.
						if (riptideLevel == 0) {
							NaphthaEntity naphthaEntity = new NaphthaEntity(worldIn, playerentity, stack);
							naphthaEntity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 2.5F + riptideLevel * 0.5F, 1.0F);
							if (playerentity.field_71075_bZ.field_75098_d) {
								naphthaEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
							}

							worldIn.func_217376_c(naphthaEntity);
							worldIn.func_217384_a((PlayerEntity)null, naphthaEntity, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
							if (!playerentity.field_71075_bZ.field_75098_d) {
								// Non-creative players lose the stack from their inventory, since
								// the thrown entity now carries it.
								playerentity.field_71071_by.func_184437_d(stack);
							}
						}
					}

					playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
					if (riptideLevel > 0) {
						float yaw = playerentity.field_70177_z;
						float pitch = playerentity.field_70125_A;
						// Builds a view direction from yaw and pitch in degrees; yaw 0 and pitch 0
						// give (0, 0, 1).
						float pushX = -MathHelper.func_76126_a(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
						float pushY = -MathHelper.func_76126_a(pitch * ((float)Math.PI / 180F));
						float pushZ = MathHelper.func_76134_b(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
						float length = MathHelper.func_76129_c(pushX * pushX + pushY * pushY + pushZ * pushZ);
						// Speed grows with level: level 1 gives 3 * 2/4 = 1.5, and level 3 gives
						// 3.0.
						float launchSpeed = 3.0F * ((1.0F + riptideLevel) / 4.0F);
						// Divides by the length so the push has exactly length launchSpeed along the
						// view direction.
						pushX = pushX * (launchSpeed / length);
						pushY = pushY * (launchSpeed / length);
						pushZ = pushZ * (launchSpeed / length);
						playerentity.func_70024_g(pushX, pushY, pushZ);
						playerentity.func_204803_n(20);
						if (playerentity.func_233570_aj_()) {
							// A player on the ground is first moved up 1.2 before the push takes
							// effect.
							playerentity.func_213315_a(MoverType.SELF, new Vector3d(0.0D, 1.1999999F, 0.0D));
						}

						SoundEvent soundevent;
						// Sound is chosen by level: one for 3 and above, one for 2, and one for
						// anything lower.
						if (riptideLevel >= 3) {
							soundevent = SoundEvents.field_203273_io;
						} else if (riptideLevel == 2) {
							soundevent = SoundEvents.field_203272_in;
						} else {
							soundevent = SoundEvents.field_203271_im;
						}

						worldIn.func_217384_a((PlayerEntity)null, playerentity, soundevent, SoundCategory.PLAYERS, 1.0F, 1.0F);
					}

				}
			}
		}
	}

	/**
	 * Called when a player right clicks with this item; starts using it unless it is nearly broken
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Refuses use when damage has reached max damage minus 1; with max 250, damage 249 is
		// refused.
		if (itemstack.func_77952_i() >= itemstack.func_77958_k() -1) {
			return ActionResult.func_226251_d_(itemstack);
		} else if (EnchantmentHelper.func_203190_g(itemstack) > 0 && !playerIn.func_70026_G()) {
			return ActionResult.func_226251_d_(itemstack);
		} else {
			playerIn.func_184598_c(handIn);
			return ActionResult.func_226249_b_(itemstack);
		}
	}

	/**
	 * Called when an entity is hit with this item
	 */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(1, attacker, entity -> {
			// Each melee hit costs one durability point, with the main-hand break event if it
			// breaks.
			entity.func_213361_c(EquipmentSlotType.MAINHAND);
		});
		return true;
	}

	/**
	 * Called when a block is destroyed using this item.
	 */
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
		// Blocks whose func_185887_b is 0 cost nothing; any other block costs two durability
		// points.
		if (state.func_185887_b(worldIn, pos) != 0.0D) {
			stack.func_222118_a(2, entityLiving, (user) -> {
				user.func_213361_c(EquipmentSlotType.MAINHAND);
			});
		}

		return true;
	}
	
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		// Modifiers apply only in the main hand; other slots get the base item's set.
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
	}

	/**
	* Return the enchantability factor of the item.
	 */
	public int func_77619_b() {
		return 1;
	}
}
