// Stand-in for Minecraft's BowItem (1.16): drawn while in use, shoots an arrow on release.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class BowItem extends ShootableItem implements IVanishable {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * getArrowVelocity: the draw's strength from the ticks drawn, up to 1 at 20 ticks.
     */
    public static float func_185059_b(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    /**
     * Forge's customArrow: a bow may change the arrow it shoots.
     */
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        return arrow;
    }

    /**
     * onPlayerStoppedUsing: a player's release shoots an arrow as strong as the draw.
     */
    @Override
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) entity;
        boolean creative = player.field_71075_bZ.field_75098_d;
        ItemStack ammo = player.func_213356_f(stack);
        if (ammo.func_190926_b() && !creative) {
            return;
        }
        if (ammo.func_190926_b()) {
            ammo = new ItemStack(Items.field_151032_g);
        }
        float velocity = func_185059_b(this.func_77626_a(stack) - timeLeft);
        if (velocity < 0.1F) {
            return;
        }
        // Unlike Minecraft, this stub sets no critical hit at full draw, applies no Power, Punch
        // or Flame, plays no shot sound and sets no creative-only pickup.
        if (!world.field_72995_K) {
            ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
            AbstractArrowEntity arrow = this.customArrow(arrowItem.func_200887_a(world, ammo, player));
            arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
            stack.func_222118_a(1, player, user -> user.func_213334_d(player.func_184600_cs()));
            world.func_217376_c(arrow);
        }
        // Only creative mode spares the arrow here; Minecraft also spares a plain arrow shot from
        // an Infinity bow.
        if (!creative) {
            ammo.func_190918_g(1);
            if (ammo.func_190926_b()) {
                player.field_71071_by.func_184437_d(ammo);
            }
        }
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /**
     * onItemRightClick: starts drawing when there is ammunition (or in creative mode).
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && player.func_213356_f(stack).func_190926_b()) {
            return ActionResult.func_226251_d_(stack);
        }
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(stack);
    }

    @Override
    public Predicate<ItemStack> func_220004_b() {
        return field_220007_a;
    }
}
