package net.pelrevex.guardscraft.blocks.defensivesstructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.blocks.defensivesstructures.brazier.BrazierTileEntity;
import net.pelrevex.guardscraft.blocks.defensivesstructures.chevaldefrise.ChevalDeFriseBlock;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;

/** The defensive blocks, placed by a player and met by entities in the world. */
class DefensiveBlocksTest extends ModTestBase {

    /** The player uses the block item on a face of the clicked block, as in the game. */
    private MilicianEntity milicianAt(double x, double y, double z) {
        // Positions the milician and adds it to the world, so ticks and block contact reach it.
        MilicianEntity milician = Registration.MILICIAN.get().func_200721_a(world);
        milician.func_70107_b(x, y, z);
        world.func_217376_c(milician);
        return milician;
    }

    @Test
    void defensiveBlocksLightHurtSlowAndBurn() {
        // Dirt at x = 3, 6, 9, 12 and 15. The three-block spacing keeps the placed blocks apart.
        for (int x = 3; x <= 15; x += 3) {
            setBlock(new BlockPos(x, 0, 0), Blocks.field_150346_d);
        }
        // Each block sits at y = 1, on top of its dirt.
        BlockPos brazier = new BlockPos(3, 1, 0), caltrop = new BlockPos(6, 1, 0), stake = new BlockPos(9, 1, 0);
        BlockPos cheval = new BlockPos(12, 1, 0), pitch = new BlockPos(15, 1, 0);
        // The cheval de frise's facing comes out of this placement, and WEST is expected for it
        // below.
        player.field_70177_z = 270.0F; // looking east, at the blocks
        // Placement clicks the top face of the dirt under each target position.
        assertEquals(ActionResultType.CONSUME, place(Registration.BRAZIER_ITEM.get(), brazier.func_177977_b(), Direction.UP));
        assertEquals(ActionResultType.CONSUME, place(Registration.CALTROP_ITEM.get(), caltrop.func_177977_b(), Direction.UP));
        assertEquals(ActionResultType.CONSUME, place(Registration.STAKE_ITEM.get(), stake.func_177977_b(), Direction.UP));
        assertEquals(ActionResultType.CONSUME, place(Registration.OAK_CHEVAL_DE_FRISE_ITEM.get(), cheval.func_177977_b(), Direction.UP));
        assertEquals(ActionResultType.CONSUME, place(Registration.PITCH_ITEM.get(), pitch.func_177977_b(), Direction.UP));

        // Entities met the blocks in one tick: the brazier's tile flags a bow guard near it, the
        // caltrop hurts and slows whoever stands in it, the cheval de frise hurts whoever touches it.
        BowmanEntity bowman = Registration.BOWMAN.get().func_200721_a(world);
        // 2 east and 2 south of the brazier's centre (3.5, 0.5), about 2.8 blocks away.
        bowman.func_70107_b(5.5D, 1.0D, 2.5D);
        world.func_217376_c(bowman);
        // y = 1.0625 puts it inside the caltrop's space at (6, 1, 0).
        MilicianEntity inCaltrop = milicianAt(6.5D, 1.0625D, 0.5D);
        // x = 12.0625 - 0.3 = 11.7625, so a side 0.3 from the centre reaches 12.0625, just past
        // the cheval block's edge at 12.
        MilicianEntity atCheval = milicianAt(12.0625D - 0.3D, 1.0D, 0.5D);
        tick(1);

        BlockState brazierState = world.func_180495_p(brazier);
        assertEquals(15, brazierState.func_177230_c().getLightValue(brazierState, world, brazier));
        assertTrue(world.func_175625_s(brazier) instanceof BrazierTileEntity);
        assertTrue(bowman.setFiredArrow(false));
        // 40 is the configured milician health. The caltrop takes 0.5.
        assertEquals(40.0F - 0.5F, inCaltrop.func_110143_aJ());
        // Compared with the bottom centre of the caltrop's position, (0.5, 1.0, 0.5).
        assertEquals(new Vector3d(0.5D, 1.0D, 0.5D), inCaltrop.field_213328_B);
        // Touching the cheval de frise costs 3 of the 40.
        assertEquals(40.0F - 3.0F, atCheval.func_110143_aJ());
        assertEquals(Direction.WEST, world.func_180495_p(cheval).func_177229_b(ChevalDeFriseBlock.FACING));

        // The stake: the game calls onEntityWalk for a step on it and onFallenUpon for a landing
        // (the fall distance still set); nobody harvests it.
        MilicianEntity onStake = milicianAt(9.5D, 1.9375D, 0.5D);
        BlockState stakeState = world.func_180495_p(stake);
        // A direct call, as for a step onto the stake: 40 drops to 35.
        stakeState.func_177230_c().func_176199_a(world, stake, onStake);
        assertEquals(40.0F - 5.0F, onStake.func_110143_aJ());
        onStake.field_70143_R = 3.0F;
        stakeState.func_177230_c().func_180658_a(world, stake, onStake, 3.0F);
        // The landing after a fall of 3 takes 20 more: 35 drops to 15.
        assertEquals(40.0F - 5.0F - 20.0F, onStake.func_110143_aJ());
        assertFalse(stakeState.func_177230_c().canHarvestBlock(stakeState, world, stake, player));

        // Pitch: an arrow that does not burn lights nothing; a burning one on the top lights fire
        // above, which spreads to the air around (the ground stays).
        BlockState pitchState = world.func_180495_p(pitch);
        BlockRayTraceResult top = new BlockRayTraceResult(Vector3d.func_237489_a_(pitch), Direction.UP, pitch, false);
        ArrowEntity arrow = new ArrowEntity(world, player);
        // The first hit is with an arrow that is not burning, so the space above must stay air.
        pitchState.func_177230_c().func_220066_a(world, pitchState, top, arrow);
        assertTrue(world.func_180495_p(pitch.func_177984_a()).func_196958_f());
        arrow.func_70015_d(5);
        pitchState.func_177230_c().func_220066_a(world, pitchState, top, arrow);
        assertTrue(world.func_180495_p(pitch.func_177984_a()).func_203425_a(Blocks.field_150480_ab));
        assertTrue(world.func_180495_p(pitch.func_177974_f()).func_203425_a(Blocks.field_150480_ab));
        assertTrue(world.func_180495_p(pitch.func_177976_e().func_177977_b()).func_203425_a(Blocks.field_150480_ab));
        assertTrue(world.func_180495_p(pitch.func_177977_b()).func_203425_a(Blocks.field_150346_d));
        assertTrue(world.func_180495_p(pitch).func_203425_a(Registration.PITCH.get()));
    }

    @Test
    void placementRules() {
        // Three dirt blocks, three apart, plus a pitch block as ground, all at y = 0.
        BlockPos dirt = new BlockPos(20, 0, 0), dirt2 = new BlockPos(23, 0, 0), dirt3 = new BlockPos(26, 0, 0);
        BlockPos pitchGround = new BlockPos(29, 0, 0);
        setBlock(dirt, Blocks.field_150346_d);
        setBlock(dirt2, Blocks.field_150346_d);
        setBlock(dirt3, Blocks.field_150346_d);
        setBlock(pitchGround, Registration.PITCH.get());

        // Caltrop: not in the air beside a block, but on dirt.
        assertEquals(ActionResultType.FAIL, place(Registration.CALTROP_ITEM.get(), dirt, Direction.EAST));
        assertTrue(world.func_180495_p(dirt.func_177974_f()).func_196958_f());
        assertEquals(ActionResultType.CONSUME, place(Registration.CALTROP_ITEM.get(), dirt, Direction.UP));
        assertTrue(world.func_180495_p(dirt.func_177984_a()).func_203425_a(Registration.CALTROP.get()));

        // Stake: on dirt (a listed ground), not on pitch.
        assertEquals(ActionResultType.CONSUME, place(Registration.STAKE_ITEM.get(), dirt2, Direction.UP));
        assertTrue(world.func_180495_p(dirt2.func_177984_a()).func_203425_a(Registration.STAKE.get()));
        // Pitch is not an allowed ground for the stake, so it fails and the space above stays air.
        assertEquals(ActionResultType.FAIL, place(Registration.STAKE_ITEM.get(), pitchGround, Direction.UP));
        assertTrue(world.func_180495_p(pitchGround.func_177984_a()).func_196958_f());

        // Cheval de frise: on dirt, but no cheval de frise (of any wood) on another.
        assertEquals(ActionResultType.CONSUME, place(Registration.OAK_CHEVAL_DE_FRISE_ITEM.get(), dirt3, Direction.UP));
        // Clicking the top of the placed oak cheval. A spruce one is refused as well, so the rule
        // covers every wood.
        assertEquals(ActionResultType.FAIL, place(Registration.SPRUCE_CHEVAL_DE_FRISE_ITEM.get(), dirt3.func_177984_a(), Direction.UP));
        assertTrue(world.func_180495_p(dirt3.func_177981_b(2)).func_196958_f());
    }
}
