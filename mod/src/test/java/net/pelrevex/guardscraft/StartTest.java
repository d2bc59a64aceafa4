package net.pelrevex.guardscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.items.CustomItem;

/** The game loads the mod through GuardsCraft and every part of the start has run. */
class StartTest extends ModTestBase {

    /**
     * Depends on loadMod having written the milician values before the mod read its config.
     */
    @Test
    void modLoadsItsConfigRegistriesAndBothSetups() throws Exception {
        // The config comes from its file; what the file lacked is written back with the defaults.
        assertEquals(CONFIGURED_MILICIAN_HEALTH, AttributesConfig.milician_health);
        // 50 is the default value, because the written file sets only the milician entries.
        assertEquals(50, AttributesConfig.swordman_health);
        // The missing default is also written back into the file.
        assertTrue(Files.readString(Paths.get("config", "guardscraft-common.toml")).contains("swordman_health = 50"));

        // Registries and holders.
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("guardscraft", "crown")));
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("guardscraft", "recruitment_desk_melee")));
        assertNotNull(CustomItem.CROWN);
        assertEquals(CustomItem.CROWN, ForgeRegistries.ITEMS.getValue(new ResourceLocation("guardscraft", "crown")));

        // Guard attributes come from the config.
        MilicianEntity milician = Registration.MILICIAN.get().func_200721_a(world);
        // Equals CONFIGURED_MILICIAN_HEALTH, so the entity takes its value from the config.
        assertEquals(CONFIGURED_MILICIAN_HEALTH, milician.func_110138_aP());

        // The creative tab shows the crown.
        ItemGroup tab = ItemGroup.getGroups().stream().filter(g -> g.getLabel().equals("guardscraft")).findFirst().get();
        assertEquals(CustomItem.CROWN, tab.func_78016_d().func_77973_b());

        // Common setup registered the monster events: a monster joining the world targets guards.
        SpiderEntity spider = new SpiderEntity(net.minecraft.entity.EntityType.field_200748_an, world);
        world.func_217376_c(spider);
        // The spider was added to the world, so the goal must come from the handler reacting to it
        // joining.
        assertTrue(spider.field_70715_bh.field_220892_d.stream().anyMatch(g -> g.func_220772_j() instanceof NearestAttackableTargetGoal));

        // Client setup bound the three screens and thirteen renderers.
        assertEquals(3, ScreenManager.getFactories().size());
        assertEquals(13, RenderingRegistry.getRenderers().size());
    }
}
