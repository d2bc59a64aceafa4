package net.pelrevex.guardscraft.items.weapons.naphtha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerEntity;
import net.pelrevex.guardscraft.items.CustomItem;

/** The naphtha thrower and a player throw naphtha; an entity hit hurts, a block hit sets the air around on fire. */
class NaphthaTest extends ModTestBase {

    @Test
    void naphthaIsThrownHurtsOnHitAndSetsTheAirAroundABlockHitOnFire() throws Exception {
        NaphthaThrowerEntity guard = Registration.NAPHTHA_THROWER.get().func_220331_a(world, null, null, new BlockPos(0, 1, 0), SpawnReason.MOB_SUMMONED, true, false);
        SpiderEntity spider = EntityType.field_200748_an.func_200721_a(world);
        spider.func_70107_b(0.5D, 1.0D, 8.5D);
        world.func_217376_c(spider);
        // The naphtha thrower has no monster-targeting goal of its own (see the report): it is given its target.
        guard.func_70624_b(spider);
        NaphthaEntity naphtha = null;
        // The naphtha thrower gets up to 300 ticks, three times the javelinier's limit.
        for (int i = 0; i < 300 && naphtha == null; i++) {
            tick(1);
            naphtha = thrownBy(guard);
        }
        assertNotNull(naphtha, "the naphtha thrower threw nothing");
        assertTrue(naphtha.func_213322_ci().field_72449_c > 0.0D);

        // An entity hit deals 0.5 damage.
        hit(naphtha, new EntityRayTraceResult(spider));
        // Exactly 0.5 below the spider's maximum health.
        assertEquals(spider.func_110138_aP() - 0.5F, spider.func_110143_aJ());

        // A player's naphtha leaves the hand on release after 10 ticks.
        ItemStack stack = new ItemStack(CustomItem.NAPHTHA);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        stack.func_77957_a(world, player, Hand.MAIN_HAND);
        tick(10);
        player.func_184597_cx();
        NaphthaEntity thrown = thrownBy(player);
        assertNotNull(thrown, "the player threw nothing");
        assertTrue(player.func_184614_ca().func_190926_b());

        // A block hit burns the air from one below to two above the hit block, one block around; the block stays.
        BlockPos ground = new BlockPos(20, 5, 20);
        setBlock(ground, Blocks.field_150346_d);
        // The hit lands on the top face, at y 6.0, the top of the block at y 5.
        hit(thrown, new BlockRayTraceResult(new Vector3d(20.5D, 6.0D, 20.5D), Direction.UP, ground, false));
        assertEquals(Blocks.field_150346_d, world.func_180495_p(ground).func_177230_c());
        // Checks the centre above the hit block and two far corners: (-1, -1, -1) and (1, 2, 1)
        // from the hit block. The area spans x 19 to 21, y 4 to 7 and z 19 to 21.
        for (BlockPos pos : new BlockPos[] {ground.func_177984_a(), ground.func_177982_a(-1, -1, -1), ground.func_177982_a(1, 2, 1)}) {
            assertEquals(Blocks.field_150480_ab, world.func_180495_p(pos).func_177230_c(), pos.toString());
        }
        // One past the top (y + 3) and one past the side (x + 2) must stay air.
        assertEquals(Blocks.field_150350_a, world.func_180495_p(ground.func_177982_a(0, 3, 0)).func_177230_c());
        assertEquals(Blocks.field_150350_a, world.func_180495_p(ground.func_177982_a(2, 0, 0)).func_177230_c());
        // After a block hit the naphtha no longer counts as alive.
        assertFalse(thrown.func_70089_S());
    }

    private NaphthaEntity thrownBy(Entity owner) {
        return (NaphthaEntity) world.getEntities().stream()
                .filter(e -> e instanceof NaphthaEntity && ((NaphthaEntity) e).func_234616_v_() == owner)
                .findFirst().orElse(null);
    }

    /** The projectile's impact hook (onImpact), as the game calls it when the flight meets something. */
    private static void hit(ProjectileEntity projectile, RayTraceResult result) throws Exception {
        Method onImpact = ProjectileEntity.class.getDeclaredMethod("func_70227_a", RayTraceResult.class);
        onImpact.setAccessible(true);
        onImpact.invoke(projectile, result);
    }
}
