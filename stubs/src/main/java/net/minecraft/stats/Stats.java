// Stand-in for Minecraft's Stats (1.16): the statistics the mod counts.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    /**
     * INTERACT_WITH_FURNACE, a custom stat.
     */
    public static final ResourceLocation field_188061_aa = new ResourceLocation("interact_with_furnace");
    /**
     * ITEM_USED.
     */
    public static final StatType<Item> field_75929_E = new StatType<>("used");
}
