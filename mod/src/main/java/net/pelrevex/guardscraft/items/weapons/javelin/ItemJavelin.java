package net.pelrevex.guardscraft.items.weapons.javelin;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Thrown weapon: held like a spear and thrown as a JavelinEntity on release, as ItemNaphtha
 * throws naphtha (without riptide).
 */
public class ItemJavelin extends Item {

	public ItemJavelin(Item.Properties properties) {
		super(properties);
		this.setRegistryName("javelin");
	}

	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.SPEAR;
	}

	/**
	 * Effectively unlimited; ticks held are this value minus timeLeft.
	 */
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	/**
	 * Called when the player stops using the item: throws it once it was held 10 ticks or more.
	 */
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// Non-players never throw; releasing at timeLeft 71990 gives exactly 10 ticks held.
		if (entityLiving instanceof PlayerEntity && this.func_77626_a(stack) - timeLeft >= 10) {
			PlayerEntity playerentity = (PlayerEntity)entityLiving;
			if (!worldIn.field_72995_K) {
				// Durability is taken before the entity copies the stack, so the thrown javelin
				// carries the damage.
				stack.func_222118_a(1, playerentity, user -> user.func_213334_d(entityLiving.func_184600_cs()));
				JavelinEntity javelinEntity = new JavelinEntity(worldIn, playerentity, stack);
				javelinEntity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 2.5F, 1.0F);
				if (playerentity.field_71075_bZ.field_75098_d) {
					// A creative throw keeps the stack and cannot be picked up in survival.
					javelinEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else {
					// In survival the stack leaves the inventory; the entity keeps its own copy.
					playerentity.field_71071_by.func_184437_d(stack);
				}
				worldIn.func_217376_c(javelinEntity);
				worldIn.func_217384_a((PlayerEntity)null, javelinEntity, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
			// The use stat is counted on both client and server.
			playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		}
	}

	/**
	 * Starts using the item unless one durability point is left, so a throw never breaks it.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// e.g. with max damage 250, use is refused from damage 249 on.
		if (itemstack.func_77952_i() >= itemstack.func_77958_k() - 1) {
			return ActionResult.func_226251_d_(itemstack);
		}
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(itemstack);
	}
}
