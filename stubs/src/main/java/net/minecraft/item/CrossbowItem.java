// Stand-in for Minecraft's CrossbowItem (1.16): charged over its charge time while in use (the
// arrow is kept in the stack's tag, "Charged" and "ChargedProjectiles"), then fired at once.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.ICrossbowUser;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CrossbowItem extends ShootableItem implements IVanishable {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Only arrows count as held ammunition in this stub; Minecraft's crossbow also takes
     * fireworks.
     */
    @Override
    public Predicate<ItemStack> func_220006_d() {
        return field_220007_a;
    }

    @Override
    public Predicate<ItemStack> func_220004_b() {
        return field_220007_a;
    }

    /**
     * onItemRightClick: fires when charged, else starts charging when there is ammunition.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (func_220012_d(stack)) {
            func_220014_a(world, player, hand, stack, 3.15F, 1.0F);
            func_220011_a(stack, false);
            return ActionResult.func_226249_b_(stack);
        }
        if (!player.func_213356_f(stack).func_190926_b() || player.field_71075_bZ.field_75098_d) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return ActionResult.func_226251_d_(stack);
    }

    /**
     * onPlayerStoppedUsing: released after the full charge time, it loads one arrow.
     */
    @Override
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
        int used = this.func_77626_a(stack) - timeLeft;
        // Unlike Minecraft, loading plays no sound, and Multishot does not load three projectiles.
        if (used >= func_220026_e(stack) && !func_220012_d(stack) && loadArrow(entity, stack)) {
            func_220011_a(stack, true);
        }
    }

    /**
     * Takes one arrow from the shooter's ammunition (a creative player needs none) into the
     * stack's charged projectiles.
     */
    private static boolean loadArrow(LivingEntity entity, ItemStack crossbow) {
        boolean creative = entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
        ItemStack ammo = entity.func_213356_f(crossbow);
        if (ammo.func_190926_b()) {
            if (!creative) {
                return false;
            }
            ammo = new ItemStack(Items.field_151032_g);
        }
        ItemStack projectile = creative ? ammo.func_77946_l() : ammo.func_77979_a(1);
        projectile.func_190920_e(1);
        if (!creative && ammo.func_190926_b() && entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).field_71071_by.func_184437_d(ammo);
        }
        CompoundNBT tag = crossbow.func_196082_o();
        ListNBT projectiles = tag.func_150295_c("ChargedProjectiles", 10);
        projectiles.add(projectile.func_77955_b(new CompoundNBT()));
        tag.func_218657_a("ChargedProjectiles", projectiles);
        return true;
    }

    /**
     * isCharged.
     */
    public static boolean func_220012_d(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag != null && tag.func_74767_n("Charged");
    }

    /**
     * setCharged.
     */
    public static void func_220011_a(ItemStack stack, boolean charged) {
        stack.func_196082_o().func_74757_a("Charged", charged);
    }

    /**
     * fireProjectiles: shoots each charged arrow and empties the crossbow. A crossbow user with a
     * target aims at it itself; anyone else shoots where it looks.
     */
    public static void func_220014_a(World world, LivingEntity shooter, Hand hand, ItemStack crossbow, float velocity, float inaccuracy) {
        CompoundNBT tag = crossbow.func_77978_p();
        if (tag == null) {
            return;
        }
        ListNBT projectiles = tag.func_150295_c("ChargedProjectiles", 10);
        // Each projectile here flies along the look direction; Minecraft turns the second and
        // third of a Multishot load 10 degrees either way.
        for (int i = 0; i < projectiles.size(); ++i) {
            ItemStack ammo = ItemStack.func_199557_a(projectiles.func_150305_b(i));
            if (!ammo.func_190926_b() && !world.field_72995_K) {
                fireProjectile(world, shooter, hand, crossbow, ammo, velocity, inaccuracy);
            }
        }
        tag.func_82580_o("ChargedProjectiles");
    }

    private static void fireProjectile(World world, LivingEntity shooter, Hand hand, ItemStack crossbow, ItemStack ammo, float velocity, float inaccuracy) {
        ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
        // Unlike Minecraft, the stub does not make crossbow arrows critical or give them Piercing,
        // and never shoots fireworks.
        AbstractArrowEntity arrow = arrowItem.func_200887_a(world, ammo, shooter);
        LivingEntity target = shooter instanceof MobEntity ? ((MobEntity) shooter).func_70638_az() : null;
        if (shooter instanceof ICrossbowUser && target != null) {
            ((ICrossbowUser) shooter).func_230284_a_(target, crossbow, arrow, 0.0F);
        } else {
            arrow.func_234612_a_(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, velocity, inaccuracy);
        }
        crossbow.func_222118_a(1, shooter, user -> user.func_213334_d(hand));
        world.func_217376_c(arrow);
    }

    /**
     * getChargeTime: 25 ticks.
     */
    public static int func_220026_e(ItemStack stack) {
        // Fixed at 25 here; Minecraft takes 5 ticks off per Quick Charge level.
        return 25;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return func_220026_e(stack) + 3;
    }
}
