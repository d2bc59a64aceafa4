/*
 * Checks client rendering. For each guard type, check spawns 30 guards through the spawn-egg path
 * and asks the renderer bound in RenderingRegistry for each guard's texture. It compares that
 * texture with a path built from the type's prefix and the guard's variant number. resource fails
 * unless the path names a file on the test classpath under assets/namespace/, so a matching name
 * that points to no file is caught. The seen set requires the spawns to produce at least the given
 * number of different textures, so a type whose spawns always get the same variant fails.
 */
package net.pelrevex.guardscraft.guards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanEntity;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanEntity;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;

/** The renderer ClientSetup bound to each guard and projectile type gives the entity's own texture, a resource of the mod. */
class GuardRendererTest extends ModTestBase {

    @Test
    void eachRendererGivesTheTextureOfItsEntitysVariant() {
        // Each call gives the type, its texture prefix, the variant getter the number is read from
        // and how many different textures the 30 spawns must show.
        check(Registration.MILICIAN.get(), "melee/milician/milician", MilicianEntity::getMilicianType, 2);
        check(Registration.SWORDMAN.get(), "melee/swordman/swordman", SwordmanEntity::getSwordmanType, 2);
        check(Registration.LANCER.get(), "melee/lancer/lancer", LancerEntity::getLancerType, 2);
        check(Registration.MALLETMAN.get(), "melee/malletman/malletman", MalletmanEntity::getMalletmanType, 2);
        check(Registration.AXEMAN.get(), "melee/axeman/axeman", AxemanEntity::getAxemanType, 2);
        check(Registration.HALBERDIER.get(), "melee/halberdier/halberdier", HalberdierEntity::getHalberdierType, 2);
        check(Registration.JAVELINIER.get(), "distance/javelinier/javelinier", JavelinierEntity::getJavelinierType, 2);
        check(Registration.BOWMAN.get(), "distance/bowman/bowman", BowmanEntity::getBowmanType, 2);
        check(Registration.HEAVY_BOWMAN.get(), "distance/heavybowman/heavybowman", HeavyBowmanEntity::getHeavyBowmanType, 2);
        check(Registration.CROSSBOWMAN.get(), "distance/crossbowman/crossbowman", CrossbowmanEntity::getCrossbowmanType, 2);
        // The naphtha thrower has one texture for all its variants.
        check(Registration.NAPHTHA_THROWER.get(), "distance/naphthathrower/naphthathrower", e -> 0, 1);

        // The projectiles have one texture each.
        assertEquals(new ResourceLocation("guardscraft", "textures/entity/javelin.png"),
                resource(RenderingRegistry.createRenderer(Registration.JAVELIN_ENTITY.get()).func_110775_a(Registration.JAVELIN_ENTITY.get().func_200721_a(world))));
        assertEquals(new ResourceLocation("guardscraft", "textures/entity/naphtha.png"),
                resource(RenderingRegistry.createRenderer(Registration.NAPHTHA_ENTITY.get()).func_110775_a(Registration.NAPHTHA_ENTITY.get().func_200721_a(world))));
    }

    /** Spawns guards of the type (each picks its variant) and asks the bound renderer for their texture. */
    private <T extends MobEntity> void check(EntityType<T> type, String texture, ToIntFunction<T> variant, int textures) {
        EntityRenderer<? super T> renderer = RenderingRegistry.createRenderer(type);
        Set<ResourceLocation> seen = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            // Each guard gets its own x from 0 to 29, with the player passed in as the spawner.
            T guard = type.func_220331_a(world, null, player, new BlockPos(i, 64, 0), SpawnReason.SPAWN_EGG, true, false);
            // For example, a milician of variant 1 expects
            // guardscraft:textures/entity/melee/milician/milician1.png.
            ResourceLocation expected = new ResourceLocation("guardscraft", "textures/entity/" + texture + variant.applyAsInt(guard) + ".png");
            assertEquals(expected, resource(renderer.func_110775_a(guard)), type.toString());
            seen.add(expected);
        }
        assertTrue(seen.size() >= textures, type + " spawned with " + seen);
    }

    /** Fails unless the texture is a file of the mod's resources. */
    private static ResourceLocation resource(ResourceLocation texture) {
        // For example, guardscraft:textures/entity/javelin.png is looked up as
        // assets/guardscraft/textures/entity/javelin.png by the test's class loader.
        assertNotNull(GuardRendererTest.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
        return texture;
    }
}
