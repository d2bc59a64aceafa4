// Stand-in for Minecraft's IItemTier (1.16): the material stats of a tool or weapon.
package net.minecraft.item;

public interface IItemTier {
    /**
     * getMaxUses.
     */
    int func_200926_a();

    /**
     * getAttackDamage: the bonus a weapon of this tier adds.
     */
    float func_200929_c();
}
