// Stand-in for Minecraft's ItemTier (1.16): the game's tool materials (iron here): uses and attack damage.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    IRON(2, 250, 6.0F, 2.0F, 14);

    private final int maxUses;
    private final float attackDamage;

    /**
     * Keeps only uses and attack damage, unlike the game's tier.
     */
    ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
        this.maxUses = maxUses;
        this.attackDamage = attackDamage;
    }

    @Override
    public int func_200926_a() {
        return this.maxUses;
    }

    @Override
    public float func_200929_c() {
        return this.attackDamage;
    }
}
