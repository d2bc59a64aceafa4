package net.pelrevex.guardscraft.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootTableManager;
import net.minecraft.util.ResourceLocation;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.items.CustomItem;

/** Loading a vanilla monster table that CustomEvents names adds one pool rolling the mod's table. */
class MonsterLootTest extends ModTestBase {

    /** Every vanilla table CustomEvents names; each needs data/guardscraft/loot_tables/entities/monsters/<name>.json. */
    private static final String[] MONSTERS = { "zombie", "skeleton", "spider", "zombie_horse", "ghast", "cave_spider",
            "enderman", "creeper", "magma_cube", "evoker", "pillager", "drowned", "ravager", "vex", "witch", "wither_skeleton" };

    @Test
    void namedMonsterTablesRollTheirGuardscraftCrown() {
        LootTableManager manager = new LootTableManager();
        // Each table is looked up under the vanilla namespace. The monster's name is passed as the
        // failure message, so a failing table is named.
        for (String monster : MONSTERS) {
            List<ItemStack> loot = manager.func_186521_a(new ResourceLocation("minecraft", "entities/" + monster)).generate(new Random());
            // One guardscraft pool, whose named table gives one crown.
            assertEquals(1, loot.size(), monster);
            // Exactly one stack, and it must be the crown. Any other drop from these tables would
            // break the count above.
            assertEquals(CustomItem.CROWN, loot.get(0).func_77973_b(), monster);
        }
        // A table CustomEvents does not name gets no pool.
        assertTrue(manager.func_186521_a(new ResourceLocation("minecraft", "entities/cow")).generate(new Random()).isEmpty());
    }
}
