// Stand-in for Minecraft's IRangedAttackMob (1.16): a mob that attacks from a distance.
package net.minecraft.entity;

public interface IRangedAttackMob {
    /**
     * attackEntityWithRangedAttack.
     */
    void func_82196_d(LivingEntity target, float distanceFactor);
}
