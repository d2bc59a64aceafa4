/*
 * Follows one crossbowman through a full shot at a spider 12 blocks along +z, checking the guard
 * each tick for up to 200 ticks. charging records that the guard was seen charging while using its
 * item. held counts later ticks with no arrow yet where it no longer charges but the crossbow
 * reports charged. The loop stops at the first arrow owned by the guard. Then the target, a hold
 * of at least 20 ticks, the arrow's direction and the empty crossbow are checked.
 */
package net.pelrevex.guardscraft.guards.distance.crossbowman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;

/** The crossbowman finds a monster, charges its crossbow, holds the charge, then shoots at it. */
class CrossbowmanTest extends ModTestBase {

    @Test
    void crossbowmanChargesHoldsAndShootsAtItsTarget() {
        CrossbowmanEntity guard = Registration.CROSSBOWMAN.get().func_220331_a(world, null, null, new BlockPos(0, 1, 0), SpawnReason.MOB_SUMMONED, true, false);
        // The stack is read once and then asked about every tick, so the checks follow this exact
        // stack.
        ItemStack crossbow = guard.func_184614_ca();
        assertEquals(Items.field_222114_py, crossbow.func_77973_b());
        SpiderEntity spider = EntityType.field_200748_an.func_200721_a(world);
        spider.func_70107_b(0.5D, 1.0D, 12.5D);
        world.func_217376_c(spider);

        boolean charging = false;
        int held = 0;
        AbstractArrowEntity arrow = null;
        for (int i = 0; i < 200 && arrow == null; i++) {
            tick(1);
            arrow = (AbstractArrowEntity) world.getEntities().stream()
                    .filter(e -> e instanceof AbstractArrowEntity && ((AbstractArrowEntity) e).func_234616_v_() == guard)
                    .findFirst().orElse(null);
            // The OR keeps charging true once it has been seen.
            charging |= guard.isChargingCrossbow() && guard.func_184587_cr();
            // Holding ticks are counted only after charging was seen and before any arrow appears.
            if (arrow == null && charging && !guard.isChargingCrossbow() && CrossbowItem.func_220012_d(crossbow)) {
                held++;
            }
        }
        assertEquals(spider, guard.func_70638_az());
        assertTrue(charging, "never charged");
        // The charge is held 20 to 39 ticks before the shot.
        assertTrue(held >= 20, "held " + held);
        assertNotNull(arrow, "no arrow shot");
        assertTrue(arrow.func_213322_ci().field_72449_c > 0.0D);
        // The arrow must travel mostly along +z: for example, with a z motion of 1.6 the x motion
        // must stay under 0.4.
        assertTrue(Math.abs(arrow.func_213322_ci().field_72450_a) < arrow.func_213322_ci().field_72449_c / 4);
        // The shot leaves the crossbow uncharged.
        assertFalse(CrossbowItem.func_220012_d(crossbow));
    }
}
