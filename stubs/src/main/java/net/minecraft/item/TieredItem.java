// Stand-in for Minecraft's TieredItem (1.16): an item made of a tier, whose uses it takes.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200915_b(tier.func_200926_a()));
        this.tier = tier;
    }

    /**
     * getTier.
     */
    public IItemTier func_200891_d() {
        return this.tier;
    }
}
