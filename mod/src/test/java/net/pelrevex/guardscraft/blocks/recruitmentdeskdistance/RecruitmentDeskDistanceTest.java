package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.items.CustomItem;

/** The distance desk is placed and opened; its bowman button hires, its slingshotman button is off. */
class RecruitmentDeskDistanceTest extends ModTestBase {

    @Test
    void placedDeskOpensItsScreenWhoseBowmanButtonPaysAndSlingshotmanButtonIsInactive() {
        BlockPos ground = new BlockPos(5, 64, 5);
        setBlock(ground, Blocks.field_150346_d);
        // The player stands three blocks south of the desk's column, close enough for the menu to
        // stay usable.
        player.func_70107_b(5.5, 65, 8.5);
        place(Registration.RECRUITMENT_DESK_DISTANCE_ITEM.get(), ground, Direction.UP);
        BlockPos desk = ground.func_177984_a();
        assertSame(Registration.RECRUITMENT_DESK_DISTANCE.get(), world.func_180495_p(desk).func_177230_c());
        assertTrue(world.func_175625_s(desk) instanceof RecruitmentDeskDistanceTileEntity);

        // The click is taken by the desk, so the held item is not used as well.
        assertEquals(ActionResultType.SUCCESS, world.func_180495_p(desk).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(5.5, 65.5, 5.5), Direction.UP, desk, false)));
        assertTrue(player.field_71070_bA instanceof RecruitmentDeskDistanceContainer);
        Minecraft minecraft = Minecraft.func_71410_x();
        // The container is checked on the local client player as well as on the server player.
        assertTrue(minecraft.field_71439_g.field_71070_bA instanceof RecruitmentDeskDistanceContainer);
        RecruitmentDeskDistanceScreen screen = (RecruitmentDeskDistanceScreen) minecraft.field_71462_r;
        // Button positions below are offsets from the screen's top-left corner, with rows 20
        // pixels apart.
        int left = screen.getGuiLeft(), top = screen.getGuiTop();

        // The slingshotman button (left, second row) takes no click.
        player.field_71071_by.field_70462_a.set(3, new ItemStack(CustomItem.CROWN, 2));
        // The crowns are split over two stacks of 2, so a cost of 3 has to draw from both.
        player.field_71071_by.field_70462_a.set(7, new ItemStack(CustomItem.CROWN, 2));
        assertFalse(screen.func_231044_a_(left + 10, top + 30, 0));
        // An inactive button does not even send the player a message.
        assertTrue(player.receivedMessages.isEmpty());

        // The bowman button (left, third row) pays its cost out of two stacks and gives the bowman's item.
        assertTrue(screen.func_231044_a_(left + 10, top + 50, 0));
        // The cost is checked after the click, because the slot counts below rely on it being 3.
        assertEquals(3, AttributesConfig.bowman_cost);
        // Slot 3 is emptied first (2 crowns), then slot 7 gives 1, leaving 1.
        assertTrue(player.field_71071_by.field_70462_a.get(3).func_190926_b());
        assertEquals(1, player.field_71071_by.field_70462_a.get(7).func_190916_E());
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(CustomItem.RECRUITMENT_BOWMAN)));
        assertTrue(player.receivedMessages.isEmpty());

        // Opened without the desk, the screen is built for the local player and draws.
        RecruitmentDeskDistanceScreen.open();
        assertTrue(minecraft.field_71462_r instanceof RecruitmentDeskDistanceScreen);
        minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
    }
}
