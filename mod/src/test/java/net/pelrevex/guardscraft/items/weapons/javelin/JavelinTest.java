package net.pelrevex.guardscraft.items.weapons.javelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.items.CustomItem;

/** The javelinier throws javelins at its target, a player throws the javelin item on release, a hit hurts. */
class JavelinTest extends ModTestBase {

    @Test
    void javelinierAndPlayerThrowJavelinsAndAHitHurts() throws Exception {
        JavelinierEntity guard = Registration.JAVELINIER.get().func_220331_a(world, null, null, new BlockPos(0, 1, 0), SpawnReason.MOB_SUMMONED, true, false);
        SpiderEntity spider = EntityType.field_200748_an.func_200721_a(world);
        spider.func_70107_b(0.5D, 1.0D, 10.5D);
        world.func_217376_c(spider);
        // The javelinier has no monster-targeting goal of its own (see the report): it is given its target.
        guard.func_70624_b(spider);
        JavelinEntity javelin = null;
        // Waits at most 100 ticks for the first throw.
        for (int i = 0; i < 100 && javelin == null; i++) {
            tick(1);
            javelin = thrownBy(guard);
        }
        assertNotNull(javelin, "the javelinier threw nothing");
        assertTrue(javelin.func_213322_ci().field_72449_c > 0.0D);
        // The throw runs mostly along +z toward the spider: |x| must stay under a quarter of z.
        assertTrue(Math.abs(javelin.func_213322_ci().field_72450_a) < javelin.func_213322_ci().field_72449_c / 4);

        // The hit deals the javelin's 16 damage: the 16-health spider dies.
        hit(javelin, new EntityRayTraceResult(spider));
        // Health must be exactly 0, and the spider no longer alive.
        assertEquals(0.0F, spider.func_110143_aJ());
        assertFalse(spider.func_70089_S());

        // A player releasing before 10 ticks throws nothing; after 10 ticks the javelin leaves the hand.
        ItemStack stack = new ItemStack(CustomItem.JAVELIN);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        stack.func_77957_a(world, player, Hand.MAIN_HAND);
        // 5 ticks is short of the 10 needed, so this release must throw nothing and keep the stack
        // in the hand.
        tick(5);
        player.func_184597_cx();
        assertNull(thrownBy(player));
        assertEquals(stack, player.func_184614_ca());
        // The item is used again from the start; the earlier 5 ticks do not count toward this
        // throw.
        stack.func_77957_a(world, player, Hand.MAIN_HAND);
        assertTrue(player.func_184587_cr());
        // 10 ticks reach the threshold, so this release throws.
        tick(10);
        player.func_184597_cx();
        JavelinEntity thrown = thrownBy(player);
        assertNotNull(thrown, "the player threw nothing");
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(1, stack.func_77952_i());
    }

    private JavelinEntity thrownBy(Entity owner) {
        return (JavelinEntity) world.getEntities().stream()
                .filter(e -> e instanceof JavelinEntity && ((JavelinEntity) e).func_234616_v_() == owner)
                .findFirst().orElse(null);
    }

    /** The projectile's impact hook (onImpact), as the game calls it when the flight meets something. */
    private static void hit(ProjectileEntity projectile, RayTraceResult result) throws Exception {
        // Looked up by that exact name on ProjectileEntity and made accessible, because the hook
        // is not public.
        Method onImpact = ProjectileEntity.class.getDeclaredMethod("func_70227_a", RayTraceResult.class);
        onImpact.setAccessible(true);
        onImpact.invoke(projectile, result);
    }
}
