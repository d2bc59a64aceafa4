/*
 * Checks ranged bow guards in the test world. Guards are spawned with a spawn reason, so they hold
 * a bow, and a spider is placed 12 blocks along +z. awaitArrow ticks until an arrow owned by the
 * guard is alive in the world, counting the ticks the guard spent drawing. Brazier blocks at
 * measured distances decide which arrows burn. A second test sets a target directly on the guard's
 * NearestAttackableTargetGoalGuardDistance and shows it beats a nearer spider.
 */
package net.pelrevex.guardscraft.guards.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;

/** Bowman and heavy bowman find a monster, draw the bow and shoot at it; a brazier within 5 blocks lights the arrow. */
class BowGuardTest extends ModTestBase {

    @Test
    void bowGuardsDrawAndShootAtTheirTargetWithBurningArrowsNearABrazier() {
        // Each bow type runs 200 blocks further along x, so the second pair cannot see the first.
        int x = 0;
        for (EntityType<? extends AbstractBowGuardEntity> type : List.of(Registration.BOWMAN.get(), Registration.HEAVY_BOWMAN.get())) {
            AbstractBowGuardEntity guard = type.func_220331_a(world, null, null, new BlockPos(x, 1, 0), SpawnReason.MOB_SUMMONED, true, false);
            assertEquals(Items.field_151031_f, guard.func_184614_ca().func_77973_b());
            SpiderEntity spider = EntityType.field_200748_an.func_200721_a(world);
            // The spider sits straight along +z from the guard's block, so the arrow's x motion
            // should be 0.
            spider.func_70107_b(x + 0.5D, 1.0D, 12.5D);
            world.func_217376_c(spider);

            // A brazier 6 blocks away is out of range: a plain arrow, aimed along +z at the spider.
            setBlock(new BlockPos(x + 6, 1, 0), Registration.BRAZIER.get());
            // awaitArrow removes each arrow it returns, so the next call can only find a new shot.
            AbstractArrowEntity arrow = awaitArrow(guard);
            assertEquals(spider, guard.func_70638_az());
            Vector3d motion = arrow.func_213322_ci();
            assertEquals(0.0D, motion.field_72450_a, 1.0E-6D);
            assertTrue(motion.field_72449_c > 0.0D);
            assertFalse(arrow.func_70027_ad());

            // Within 5 blocks the brazier lights the next arrow.
            setBlock(new BlockPos(x + 5, 1, 0), Registration.BRAZIER.get());
            assertTrue(awaitArrow(guard).func_70027_ad());
            x += 200;
        }
    }

    @Test
    void aTargetGivenToTheTargetGoalIsTakenBeforeANearerMonster() {
        AbstractBowGuardEntity guard = Registration.BOWMAN.get().func_220331_a(world, null, null, new BlockPos(0, 1, 0), SpawnReason.MOB_SUMMONED, true, false);
        // The near spider is 4 blocks away and the far one 14.
        SpiderEntity near = EntityType.field_200748_an.func_200721_a(world);
        near.func_70107_b(0.5D, 1.0D, 4.5D);
        world.func_217376_c(near);
        SpiderEntity far = EntityType.field_200748_an.func_200721_a(world);
        far.func_70107_b(0.5D, 1.0D, 14.5D);
        world.func_217376_c(far);
        // This takes the first goal of that class in the field_70715_bh entries.
        NearestAttackableTargetGoalGuardDistance<?> goal = (NearestAttackableTargetGoalGuardDistance<?>) guard.field_70715_bh.field_220892_d.stream()
                .map(PrioritizedGoal::func_220772_j).filter(g -> g instanceof NearestAttackableTargetGoalGuardDistance).findFirst().get();

        // The target is set before the first tick, so the goal's first run already has the far
        // spider.
        goal.setTarget(far);
        tick(1);
        assertSame(far, guard.func_70638_az());
    }

    /** Ticks until the guard's next arrow is in the world; it must have drawn the bow for 20 ticks first. */
    private AbstractArrowEntity awaitArrow(AbstractBowGuardEntity guard) {
        // drawn counts ticks that ended with no arrow and the guard using a bow; an arrow must
        // come only after at least 20 of them.
        int drawn = 0;
        for (int i = 0; i < 300; i++) {
            tick(1);
            // Only arrows that pass func_70089_S and are owned by this guard count, so removed
            // earlier arrows are skipped.
            AbstractArrowEntity arrow = (AbstractArrowEntity) world.getEntities().stream()
                    .filter(e -> e instanceof AbstractArrowEntity && e.func_70089_S() && ((AbstractArrowEntity) e).func_234616_v_() == guard)
                    .findFirst().orElse(null);
            if (arrow != null) {
                assertTrue(drawn >= 20, "drawn " + drawn);
                arrow.func_70106_y();
                return arrow;
            }
            if (guard.func_184587_cr() && guard.func_184607_cu().func_77973_b() == Items.field_151031_f) {
                drawn++;
            }
        }
        // assertNotNull(null, ...) is a deliberate failure after 300 ticks with no arrow.
        assertNotNull(null, "no arrow shot");
        return null;
    }
}
