/*
 * Checks how a swordman guard answers right-clicks. The first click from a player binds the guard
 * to that player with an oath. Later plain clicks switch between follow and stay, and sneaking
 * clicks toggle a defensive stance anchored to the guard's block. Food given to a hurt guard
 * counts as a ration, not an order. click calls the guard's interaction and returns the newest
 * chat message the player received, follows looks for a TemptGoalGuard among the goals, and speed
 * reads the movement attribute. Each reply depends on the state left by the earlier clicks, so the
 * order of clicks within a test matters.
 */
package net.pelrevex.guardscraft.guards;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;

/** A guard answers its owner's right-clicks with orders, and keeps them through save and load. */
class GuardOrdersTest extends ModTestBase {

    /**
     * The reply to a player's first click, compared word for word.
     */
    private static final String OATH = "I promised to follow you for the survive or the prosperity of the kingdom to the death, I swear fidelity and honour, and will serve my weapon to fight our enemies.";

    private SwordmanEntity spawnGuard(double x, double z) {
        SwordmanEntity guard = Registration.SWORDMAN.get().func_200721_a(world);
        guard.func_70107_b(x, 65, z);
        world.func_217376_c(guard);
        return guard;
    }

    /** The player right-clicks the guard and the last message the player got is returned. */
    private String click(PlayerEntity clicker, AbstractGuardEntity guard) {
        // Only the newest message is read, so a click that sends nothing would return the previous
        // reply. Both players must be ServerPlayerEntity for the casts.
        guard.func_184199_a(clicker, Vector3d.field_186680_a, Hand.MAIN_HAND);
        return ((ServerPlayerEntity) clicker).receivedMessages.get(((ServerPlayerEntity) clicker).receivedMessages.size() - 1);
    }

    private boolean follows(AbstractGuardEntity guard) {
        // A follow order is detected by a TemptGoalGuard being among the goal entries, not by
        // watching the guard move.
        return guard.field_70714_bg.field_220892_d.stream().anyMatch(g -> g.func_220772_j() instanceof TemptGoalGuard);
    }

    private double speed(AbstractGuardEntity guard) {
        return guard.func_110148_a(Attributes.field_233821_d_).func_111126_e();
    }

    @Test
    void ownerGivesFollowStayAndCombatOrdersThatOutliveSaveAndLoad() {
        SwordmanEntity guard = spawnGuard(0.5, 0.5);
        // The player stands 8 blocks away, so following needs a path toward the player.
        player.func_70107_b(8.5, 65, 0.5);

        // The first click only swears the oath and records the owner; it gives no order.
        assertEquals(OATH, click(player, guard));
        assertEquals(player.func_110124_au(), guard.getOwnerIdGuard());

        // Plain clicks: follow the owner, then stay.
        assertEquals("Follow me.", click(player, guard));
        // One tick lets the follow goal set its path toward the player.
        tick(1);
        assertSame(player, guard.func_70661_as().getTargetEntity());
        assertEquals("Stay here.", click(player, guard));
        assertFalse(follows(guard));
        // After the stay order, a tick clears the path target.
        tick(1);
        assertNull(guard.func_70661_as().getTargetEntity());

        // Sneaking click: defensive, rooted to its block.
        player.setSneaking(true);
        assertEquals("Defend your position.", click(player, guard));
        // A speed of 0 roots the guard, and the anchor is the guard's block, with (0.5,65,0.5)
        // giving {0,65,0}.
        assertEquals(0.0, speed(guard));
        assertArrayEquals(new int[] {0, 65, 0}, guard.getStatePositionEtablished());
        assertTrue(guard.func_200201_e().getString().startsWith("Defensive"));

        // Saved and loaded into a fresh guard: owner, stance and anchor remain.
        CompoundNBT nbt = new CompoundNBT();
        // The guard is written out and the data read into a new guard that has just been created,
        // so owner, stance and anchor can only come from the saved data.
        guard.func_189511_e(nbt);
        guard.func_70106_y();
        SwordmanEntity loaded = Registration.SWORDMAN.get().func_200721_a(world);
        loaded.func_70020_e(nbt);
        world.func_217376_c(loaded);
        tick(1);
        assertEquals(player.func_110124_au(), loaded.getOwnerIdGuard());
        // The state is 1 for the defensive stance here and 0 in the other tests.
        assertEquals(1, loaded.getStateOrderCombat());
        assertArrayEquals(new int[] {0, 65, 0}, loaded.getStatePositionEtablished());
        assertTrue(loaded.func_200201_e().getString().startsWith("Defensive"));

        // The player is still sneaking, so this click toggles back to the offensive stance and
        // restores the speed of 0.35.
        assertEquals("Attack enemies in your field of vision.", click(player, loaded));
        assertEquals(0.35, speed(loaded));
        // The name is checked only after a tick.
        tick(1);
        assertTrue(loaded.func_200201_e().getString().startsWith("Offensive"));
    }

    @Test
    void aStrangerIsRefusedAndChangesNothing() {
        SwordmanEntity guard = spawnGuard(0.5, 0.5);
        click(player, guard);
        // A second player, added to the world and sneaking, so an obeyed click would be a stance
        // order.
        ServerPlayerEntity stranger = new ServerPlayerEntity(world, "Alex");
        world.func_217376_c(stranger);
        stranger.setSneaking(true);

        assertEquals("I am not under your command, Sir. I have sworn fidelity and honour to my Lord.", click(stranger, guard));
        // Owner, stance state 0 and speed 0.35 are all unchanged after the refusal.
        assertEquals(player.func_110124_au(), guard.getOwnerIdGuard());
        assertEquals(0, guard.getStateOrderCombat());
        assertEquals(0.35, speed(guard));
    }

    @Test
    void aDefensiveGuardIsBroughtBackOntoItsAnchorUntilSentOnTheOffensive() {
        // The guard's anchor will be block (10,65,5).
        SwordmanEntity guard = spawnGuard(10.5, 5.5);
        click(player, guard);
        player.setSneaking(true);
        click(player, guard);

        // Brought back to the middle of its anchor block, where it then stays.
        guard.func_70107_b(20.5, 65, 20.5);
        tick(1);
        assertEquals(new BlockPos(10, 65, 5), guard.func_233580_cy_());
        // A move that stays within the anchor block is left exactly where it was put; only leaving
        // the block pulls the guard back.
        guard.func_70107_b(10.8, 65, 5.2);
        tick(1);
        assertEquals(new Vector3d(10.8, 65, 5.2), guard.func_213303_ch());

        // The player is still sneaking, so this click turns the guard offensive and it is no
        // longer pulled back.
        click(player, guard);
        guard.func_70107_b(20.5, 65, 20.5);
        tick(1);
        assertEquals(new BlockPos(20, 65, 20), guard.func_233580_cy_());
    }

    @Test
    void foodGivesAHurtGuardARationAndNoOrder() {
        SwordmanEntity guard = spawnGuard(0.5, 0.5);
        click(player, guard);
        // Three pieces of bread, so one ration leaves two.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151025_P, 3));

        // At 50 health bread is no ration: the click is a plain order.
        assertEquals(50.0F, guard.func_110143_aJ());
        assertEquals("Follow me.", click(player, guard));

        // After 10 damage the guard is at 40 of 50 health, so the same click now gives a ration:
        // regeneration, one bread used, and the follow order from before still in place.
        guard.func_70097_a(DamageSource.field_76377_j, 10.0F);
        assertEquals("Regenerate yourself and heal your injuries with this ration.", click(player, guard));
        assertTrue(guard.func_70644_a(Effects.field_76428_l));
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertTrue(follows(guard));

        // Sneaking while holding food and hurt still gives a ration, and leaves stance 0 and speed
        // 0.35 unchanged.
        player.setSneaking(true);
        assertEquals("Regenerate yourself and heal your injuries with this ration.", click(player, guard));
        assertEquals(0, guard.getStateOrderCombat());
        assertEquals(0.35, speed(guard));
    }
}
