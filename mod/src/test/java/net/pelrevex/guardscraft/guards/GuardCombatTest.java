/*
 * Checks guard combat in the test world that ModTestBase provides: each test spawns guards and
 * monsters at chosen coordinates, advances the world with tick, then checks targets, health,
 * burning, motion and drops. spawn creates an entity, places it and adds it to the world.
 * tickUntil polls a condition for up to 400 ticks so that goals running on their own schedule get
 * time to act. Distances are picked so that only the behaviour under test can explain each result.
 * Groups that must not affect each other are spawned far apart, at x 0 and x 1000.
 */
package net.pelrevex.guardscraft.guards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.items.CustomItem;

/** Guards target monsters, hit them in reach, strike back at attackers; monsters target guards. */
class GuardCombatTest extends ModTestBase {

    @Test
    void guardsTargetAndHitMonstersAndJoiningMonstersTargetGuards() {
        // The spider at (6,64,0) is 6 blocks from the milician and about 20.9 blocks from the
        // bowman at (0,64,20), since sqrt(36 + 400) ≈ 20.9, so the milician is the nearer guard
        // the spider must pick.
        MilicianEntity milician = spawn(Registration.MILICIAN.get(), 0, 64, 0);
        BowmanEntity bowman = spawn(Registration.BOWMAN.get(), 0, 64, 20);
        SpiderEntity spider = spawn(EntityType.field_200748_an, 6, 64, 0);

        // Melee and bow guards pick the monster; the monster, through the join event, picks the nearer guard.
        assertTrue(tickUntil(() -> milician.func_70638_az() == spider && bowman.func_70638_az() == spider
                && spider.func_70638_az() == milician));
        // The guard must also be moving after the spider through func_70661_as, not only holding
        // it as a target.
        assertSame(spider, milician.func_70661_as().getTargetEntity());
        // 16 is the spider's full health, so any drop below comes only from the hit that follows.
        assertEquals(16.0F, spider.func_110143_aJ());

        // Once in reach, the melee goal hits it with the guard's attack damage.
        spider.func_70107_b(1, 64, 0);
        // One block away is within melee reach, and a single tick allows exactly one hit. The
        // health must then fall by exactly milician_attack_damage, for example from 16 to 13 if
        // that setting were 3.
        tick(1);
        assertEquals(16.0F - AttributesConfig.milician_attack_damage, spider.func_110143_aJ());

        // Every guard takes on slimes, shulkers and phantoms; shulkers and phantoms target guards in turn.
        SwordmanEntity swordman = spawn(Registration.SWORDMAN.get(), 1000, 64, 0);
        // Each mob type is spawned 4 blocks from the lone swordman at x 1000, far from the first
        // group. The type name is the failure message, so a failing run names the mob.
        for (EntityType<? extends MobEntity> type : List.of(EntityType.field_200743_ai, EntityType.field_200738_ad, EntityType.field_203097_aH)) {
            MobEntity mob = spawn(type, 1004, 64, 0);
            // Slimes only need to be targeted by the guard; the other two types must target the
            // swordman back.
            assertTrue(tickUntil(() -> swordman.func_70638_az() == mob
                    && (mob instanceof SlimeEntity || mob.func_70638_az() == swordman)), type.toString());
            // The mob is removed and one tick run so that only the next mob in the list is left as
            // a candidate.
            mob.func_70106_y();
            tick(1);
        }
    }

    @Test
    void hurtGuardStrikesBackAtMonstersOnlyAndAlertsIdleGuardsOfItsType() {
        // hurt and mate are milicians 2 blocks apart, busy already has a target of its own, and
        // the swordman is a guard of another type standing close by that must stay idle.
        MilicianEntity hurt = spawn(Registration.MILICIAN.get(), 0, 64, 0);
        MilicianEntity mate = spawn(Registration.MILICIAN.get(), 2, 64, 0);
        MilicianEntity busy = spawn(Registration.MILICIAN.get(), -2, 64, 0);
        SwordmanEntity swordman = spawn(Registration.SWORDMAN.get(), 0, 64, 2);
        // Both spiders stand beyond the guards' own search range: only revenge and the alert can pick them.
        SpiderEntity attacker = spawn(EntityType.field_200748_an, 40, 64, 0);
        SpiderEntity other = spawn(EntityType.field_200748_an, -40, 64, 0);
        // busy gets its target and one tick to settle first, so the alert below must leave an
        // existing target alone.
        busy.func_70624_b(other);
        tick(1);

        // Damage from the player and then from another guard must not become a target, and must
        // not alert the mate either.
        hurt.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        tick(1);
        assertNull(hurt.func_70638_az());
        hurt.func_70097_a(DamageSource.func_76358_a(swordman), 1.0F);
        tick(1);
        assertNull(hurt.func_70638_az());
        assertNull(mate.func_70638_az());

        // Only damage from a monster counts: the spider 40 blocks away becomes the target of the
        // hurt guard and of its idle mate of the same type.
        hurt.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
        tick(1);
        assertSame(attacker, hurt.func_70638_az());
        assertSame(attacker, mate.func_70638_az());
        // The alert does not replace a target that is already set, and does not reach guards of
        // another type.
        assertSame(other, busy.func_70638_az());
        assertNull(swordman.func_70638_az());
    }

    @Test
    void guardHitAddsWeaponKnockbackFireAndTheWarAxeDisablesTheShield() {
        // The axeman is spawned with a spawn reason, and the assertion below shows it comes out
        // holding the war axe.
        AxemanEntity axeman = Registration.AXEMAN.get().func_220331_a(world, null, null, new BlockPos(0, 64, 0), SpawnReason.MOB_SUMMONED, true, false);
        // Yaw 0 with the player one block along +z at (0.5,64,1.5) puts the player in front of the
        // guard, which the knockback check relies on.
        axeman.field_70177_z = 0.0F;
        player.func_70107_b(0.5, 64, 1.5);
        ItemStack axe = axeman.func_184614_ca();
        assertSame(CustomItem.WARAXE, axe.func_77973_b());
        // The enchantments are written straight into the axe's tag as id and short lvl pairs, so
        // the guard's hit reads them from the stack it holds.
        ListNBT enchantments = new ListNBT();
        for (String[] enchantment : new String[][] {{"minecraft:fire_aspect", "1"}, {"minecraft:knockback", "2"}, {"minecraft:efficiency", "15"}}) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74778_a("id", enchantment[0]);
            tag.func_74777_a("lvl", Short.parseShort(enchantment[1]));
            enchantments.add(tag);
        }
        axe.func_196082_o().func_218657_a("Enchantments", enchantments);
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_185159_cQ));
        // The player holds the shield up in the off hand, so the shield-disabling part of the hit
        // has a raised shield to act on.
        player.func_184598_c(Hand.OFF_HAND);

        assertTrue(axeman.func_70652_k(player));
        // The war axe's 3 + iron's 2 come on top of the guard's own damage.
        assertEquals(20.0F - AttributesConfig.axeman_attack_damage - 5.0F, player.func_110143_aJ());
        // Fire aspect 1 sets the player burning.
        assertTrue(player.func_70027_ad());
        // Knockback 2 pushes half that along the guard's facing (yaw 0: +z).
        assertEquals(1.0D, player.func_213322_ci().field_72449_c, 1e-6);
        // Efficiency 15 makes the shield chance certain.
        assertTrue(player.func_184811_cZ().func_185141_a(Items.field_185159_cQ));
    }

    @Test
    void aKilledGuardDropsTheCrownOfItsLootTable() {
        SwordmanEntity swordman = spawn(Registration.SWORDMAN.get(), 0, 64, 0);
        // 1000 damage kills outright, so drops() holds only what the death produced.
        swordman.func_70097_a(DamageSource.field_76377_j, 1000.0F);
        List<ItemStack> drops = drops();
        assertEquals(1, drops.size());
        assertSame(CustomItem.CROWN, drops.get(0).func_77973_b());
    }

    /**
     * The position is set before the entity is added, so it joins the world at the given
     * coordinates.
     */
    private <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * The condition is checked before each tick and once more at the end, so a condition that is
     * already true costs no tick. It gives up after 400 ticks, 20 seconds at 20 ticks per second,
     * and then returns false.
     */
    private boolean tickUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            tick(1);
        }
        return done.getAsBoolean();
    }
}
