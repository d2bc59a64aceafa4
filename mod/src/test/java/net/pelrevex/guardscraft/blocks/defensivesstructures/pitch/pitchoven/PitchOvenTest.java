package net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;

/**
 * The pitch oven opens its menu and cooks a smelting recipe at ten times its cook time; it
 * keeps its contents through a save and drops them when broken.
 */
class PitchOvenTest extends ModTestBase {

    @Test
    void placedOvenOpensItsMenuAndCooksWithFuel() {
        // The oven is placed on the top face of a dirt block, so both sit on the same column.
        BlockPos ground = new BlockPos(2, 0, 0), oven = ground.func_177984_a();
        setBlock(ground, Blocks.field_150346_d);
        // A yaw of 270 looks toward +x, so the placed oven should face back at the player, which
        // is WEST.
        player.field_70177_z = 270.0F; // looking east, at the oven
        // CONSUME rather than SUCCESS is the result the placing call is expected to return on the
        // server.
        assertEquals(ActionResultType.CONSUME, place(Registration.PITCH_OVEN_ITEM.get(), ground, Direction.UP));
        BlockState state = world.func_180495_p(oven);
        assertEquals(Direction.WEST, state.func_177229_b(AbstractPitchOvenBlock.FACING));
        assertFalse(state.func_177229_b(AbstractPitchOvenBlock.LIT));

        // A right-click opens the oven's menu on the server and its screen on the client.
        BlockRayTraceResult click = new BlockRayTraceResult(Vector3d.func_237489_a_(oven), Direction.WEST, oven, false);
        // The hit vector is the centre of the oven block, clicked on its west face, the one facing
        // the player.
        assertEquals(ActionResultType.CONSUME, state.func_227031_a_(world, player, Hand.MAIN_HAND, click));
        Container menu = player.field_71070_bA;
        assertTrue(menu instanceof PitchOvenContainer);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof PitchOvenScreen);
        // The client screen must wrap a PitchOvenContainer too, so both sides see the same menu
        // type.
        assertTrue(((PitchOvenScreen) Minecraft.func_71410_x().field_71462_r).func_212873_a_() instanceof PitchOvenContainer);

        // Iron ore and two coal through the menu: it burns, and the menu follows the oven's progress.
        menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_221582_j));
        // Slot 0 takes the input, slot 1 the fuel and slot 2 the output, as the later assertions
        // read them.
        menu.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151044_h, 2));
        // One tick is enough to light the oven and take the first coal, leaving one of the two.
        tick(1);
        assertTrue(world.func_180495_p(oven).func_177229_b(AbstractPitchOvenBlock.LIT));
        assertEquals(1, menu.func_75139_a(1).func_75211_c().func_190916_E());
        // Values 0 to 3 are burn time left, total burn time, cook progress and total cook time.
        // Coal gives 1600, and 2000 is ten times the recipe's time.
        assertArrayEquals(new int[] { 1600, 1600, 1, 2000 }, new int[] { menu.getTrackedValue(0), menu.getTrackedValue(1),
                menu.getTrackedValue(2), menu.getTrackedValue(3) });

        // The first coal burns out at 1600 ticks, the second carries the cook to 2000.
        tick(1999);
        assertEquals(Items.field_151042_j, menu.func_75139_a(2).func_75211_c().func_77973_b());
        assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());
        assertTrue(menu.func_75139_a(1).func_75211_c().func_190926_b());
        assertTrue(world.func_180495_p(oven).func_177229_b(AbstractPitchOvenBlock.LIT));
    }

    @Test
    void cookTakesTenTimesTheRecipeTime() {
        BlockPos oven = new BlockPos(2, 1, 0);
        setBlock(oven, Registration.PITCH_OVEN.get());
        PitchOvenTileEntity tile = (PitchOvenTileEntity) world.func_175625_s(oven);
        tile.func_70299_a(0, new ItemStack(Items.field_221548_A));
        tile.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
        // The recipe time is read from the smelting recipe that matches the tile's contents, so
        // the test follows any change to that recipe.
        int recipeTime = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, tile, world).get().func_222137_e();

        // One tick short of ten times the recipe time: nothing is made yet and the input is
        // untouched.
        tick(10 * recipeTime - 1);
        assertTrue(tile.func_70301_a(2).func_190926_b());
        assertEquals(1, tile.func_70301_a(0).func_190916_E());
        // The last tick finishes the cook, so the output appears and the single input is used up.
        tick(1);
        assertEquals(Items.field_221650_am, tile.func_70301_a(2).func_77973_b());
        assertTrue(tile.func_70301_a(0).func_190926_b());
    }

    @Test
    void ovenKeepsItsContentsThroughASaveAndDropsThemWhenBroken() {
        BlockPos oven = new BlockPos(2, 1, 0);
        setBlock(oven, Registration.PITCH_OVEN.get());
        PitchOvenTileEntity tile = (PitchOvenTileEntity) world.func_175625_s(oven);
        tile.func_70299_a(0, new ItemStack(Items.field_221548_A, 2));
        tile.func_70299_a(1, new ItemStack(Items.field_196155_l, 3));
        // Each cook takes 2000 ticks, so 3000 ticks give one glass and 1000 of progress on the
        // second sand. The second charcoal is lit on tick 1601 and has 1600 - 1399 = 201 ticks
        // left.
        tick(3000); // one glass made, the second sand half-way, the second charcoal burning

        // Saved, then read into a fresh tile entity: the same slots and progress.
        PitchOvenTileEntity loaded = new PitchOvenTileEntity();
        // The tile is saved into a fresh compound and read back into a tile that was never placed
        // in the world.
        loaded.func_230337_a_(world.func_180495_p(oven), tile.func_189515_b(new CompoundNBT()));
        assertEquals(List.of("1 minecraft:sand", "1 minecraft:charcoal", "1 minecraft:glass"),
                List.of(loaded.func_70301_a(0).toString(), loaded.func_70301_a(1).toString(), loaded.func_70301_a(2).toString()));
        // These are the same four values as the menu shows: 201 burn left, 1600 total, 1000
        // progress and 2000 total.
        assertArrayEquals(new int[] { 201, 1600, 1000, 2000 }, new int[] { loaded.dataAccess.func_221476_a(0),
                loaded.dataAccess.func_221476_a(1), loaded.dataAccess.func_221476_a(2), loaded.dataAccess.func_221476_a(3) });

        // Broken: its items lie in the world and the tile entity is gone.
        setBlock(oven, Blocks.field_150350_a);
        // The drops come in slot order: input, then fuel, then output.
        assertEquals(List.of("1 minecraft:sand", "1 minecraft:charcoal", "1 minecraft:glass"), drops().stream()
                .map(ItemStack::toString).collect(Collectors.toList()));
        assertNull(world.func_175625_s(oven));
    }
}
