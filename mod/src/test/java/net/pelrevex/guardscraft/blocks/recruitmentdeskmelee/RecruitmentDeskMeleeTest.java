package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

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

/** The melee desk is placed, opened, and its milician button hires a milician for crowns. */
class RecruitmentDeskMeleeTest extends ModTestBase {

    @Test
    void placedDeskOpensItsScreenWhoseMilicianButtonPaysAndHires() {
        BlockPos ground = new BlockPos(0, 64, 0);
        setBlock(ground, Blocks.field_150346_d);
        // The player stands three blocks south of the desk's column.
        player.func_70107_b(0.5, 65, 3.5);
        place(Registration.RECRUITMENT_DESK_MELEE_ITEM.get(), ground, Direction.UP);
        BlockPos desk = ground.func_177984_a();
        assertSame(Registration.RECRUITMENT_DESK_MELEE.get(), world.func_180495_p(desk).func_177230_c());
        assertTrue(world.func_175625_s(desk) instanceof RecruitmentDeskMeleeTileEntity);
        // The hand is empty, so the click's result can only come from the desk.
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());

        // Right-click: the server opens the menu, the client gets its container and screen.
        // The click is taken by the desk, so the held item is not used as well.
        assertEquals(ActionResultType.SUCCESS, world.func_180495_p(desk).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0.5, 65.5, 0.5), Direction.UP, desk, false)));
        assertTrue(player.field_71070_bA instanceof RecruitmentDeskMeleeContainer);
        // While close to the desk, the menu reports itself usable by the player.
        assertTrue(player.field_71070_bA.func_75145_c(player));
        Minecraft minecraft = Minecraft.func_71410_x();
        assertTrue(minecraft.field_71439_g.field_71070_bA instanceof RecruitmentDeskMeleeContainer);
        RecruitmentDeskMeleeScreen screen = (RecruitmentDeskMeleeScreen) minecraft.field_71462_r;

        // A click on the milician button (top left) pays the configured cost and gives the recruitment item.
        player.field_71071_by.field_70462_a.set(4, new ItemStack(CustomItem.CROWN, 5));
        assertTrue(screen.func_231044_a_(screen.getGuiLeft() + 10, screen.getGuiTop() + 10, 0));
        assertEquals(CONFIGURED_MILICIAN_COST, AttributesConfig.milician_cost);
        // All crowns sit in one stack of 5, so that stack shrinks by exactly the cost.
        assertEquals(5 - CONFIGURED_MILICIAN_COST, player.field_71071_by.field_70462_a.get(4).func_190916_E());
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(CustomItem.RECRUITMENT_MILICIAN)));
        assertTrue(player.receivedMessages.isEmpty());

        // Away from the desk, the menu is no longer usable.
        player.func_70107_b(40, 65, 0);
        assertFalse(player.field_71070_bA.func_75145_c(player));

        // Opened without the desk, the screen is built for the local player and draws.
        RecruitmentDeskMeleeScreen.open();
        assertTrue(minecraft.field_71462_r instanceof RecruitmentDeskMeleeScreen);
        minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
    }
}
