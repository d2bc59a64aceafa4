// Stand-in for Minecraft's Items (1.16): the vanilla items the mod and the stand-in use. They are
// not in the Forge registry; their "minecraft:" names are kept here.
package net.minecraft.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class Items {
    private static final Map<Item, ResourceLocation> KEYS = new IdentityHashMap<>();
    private static final Map<ResourceLocation, Item> BY_KEY = new HashMap<>();

    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    /**
     * IRON_ORE, SAND and GLASS: the smelting inputs and output of the stand-in's recipes, plain
     * items here.
     */
    public static final Item field_221582_j = register("iron_ore", new Item(new Item.Properties()));
    public static final Item field_221548_A = register("sand", new Item(new Item.Properties()));
    public static final Item field_221650_am = register("glass", new Item(new Item.Properties()));
    public static final Item field_151044_h = register("coal", new Item(new Item.Properties()));
    public static final Item field_196155_l = register("charcoal", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item field_151025_P = register("bread", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.6F).func_221453_d())));
    public static final Item field_151031_f = register("bow", new BowItem(new Item.Properties().func_200918_c(384)));
    public static final Item field_151032_g = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item field_185159_cQ = register("shield", new Item(new Item.Properties().func_200918_c(336)));
    public static final Item field_222114_py = register("crossbow", new CrossbowItem(new Item.Properties().func_200917_a(1).func_200918_c(326)));

    private static Item register(String key, Item item) {
        ResourceLocation name = new ResourceLocation("minecraft", key);
        KEYS.put(item, name);
        BY_KEY.put(name, item);
        return item;
    }

    /**
     * The "minecraft:" name of a vanilla item, null for others (host internal).
     */
    @Nullable
    public static ResourceLocation getKey(Item item) {
        return KEYS.get(item);
    }

    /**
     * The vanilla item of a "minecraft:" name, null for others (host internal).
     */
    @Nullable
    public static Item getByKey(ResourceLocation name) {
        return BY_KEY.get(name);
    }
}
