// Stand-in for Minecraft's ICrossbowUser (1.16): a mob that charges and shoots a crossbow. The shot is plain:
// one arrow aimed at the attack target and added to the world.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;

public interface ICrossbowUser extends IRangedAttackMob {
    /**
     * setCharging.
     */
    void func_213671_a(boolean charging);

    /**
     * shootCrossbowProjectile: aims the projectile at the target (see func_234279_a_).
     */
    void func_230284_a_(LivingEntity target, ItemStack crossbow, ProjectileEntity projectile, float angle);

    @Nullable
    LivingEntity func_70638_az();

    /**
     * onCrossbowAttackPerformed.
     */
    void func_230283_U__();

    /**
     * performCrossbowAttack: with a crossbow in hand, shoots an arrow at the attack target.
     */
    default void func_234281_b_(LivingEntity user, float velocity) {
        Hand hand = ProjectileHelper.func_221274_a(user, Items.field_222114_py);
        ItemStack crossbow = user.func_184586_b(hand);
        if (user.func_233631_a_(Items.field_222114_py)) {
            AbstractArrowEntity arrow = ProjectileHelper.func_221272_a(user, new ItemStack(Items.field_151032_g), 1.0F);
            arrow.func_70243_d(true);
            LivingEntity target = this.func_70638_az();
            if (target != null) {
                this.func_230284_a_(target, crossbow, arrow, 0.0F);
            } else {
                arrow.func_234612_a_(user, user.field_70125_A, user.field_70177_z, 0.0F, velocity, 1.0F);
            }
            user.field_70170_p.func_217376_c(arrow);
        }
        this.func_230283_U__();
    }

    /**
     * shoots the projectile at the target, aiming a third of its height up and a little above for the drop.
     */
    default void func_234279_a_(LivingEntity user, LivingEntity target, ProjectileEntity projectile, float angle, float velocity) {
        double dx = target.func_226277_ct_() - user.func_226277_ct_();
        double dz = target.func_226281_cx_() - user.func_226281_cx_();
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        double dy = target.func_226283_e_(0.3333333333333333D) - projectile.func_226278_cu_() + horizontal * 0.2D;
        float inaccuracy = (float) (14 - user.field_70170_p.func_175659_aa().func_151525_a() * 4);
        // The angle is ignored here; Minecraft turns the aim by it for the multishot spread and
        // plays the crossbow sound.
        projectile.func_70186_c(dx, dy, dz, velocity, inaccuracy);
    }
}
