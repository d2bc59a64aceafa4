package net.pelrevex.guardscraft.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.items.CustomItem;

/** The payment rules of the recruit requests, sent through the mod's channel as the desk screens send them. */
class CallRecruitUnitsTest extends ModTestBase {

    @Test
    void costIsTakenAcrossStacksOnlyWhenCoveredAndOnlyForKnownUnits() {
        // These are live slot lists of the player's inventory; setting an index places the stack
        // in that slot.
        List<ItemStack> main = player.field_71071_by.field_70462_a;
        BlockPos pos = player.func_233580_cy_();

        // The cost (3) spread over stacks of 1, 1 and 4: the first two emptied, one taken from the third.
        main.set(2, new ItemStack(CustomItem.CROWN, 1));
        main.set(5, new ItemStack(CustomItem.RECRUITMENT_LANCER, 1));
        main.set(9, new ItemStack(CustomItem.CROWN, 1));
        main.set(20, new ItemStack(CustomItem.CROWN, 4));
        Networking.sendToServer(new CallRecruitMeleeUnits("milician", pos));
        // Crowns are taken in slot order: slots 2 and 9 empty first, then 1 comes from slot 20,
        // leaving 3 of its 4.
        assertTrue(main.get(2).func_190926_b() && main.get(9).func_190926_b());
        assertEquals(3, main.get(20).func_190916_E());
        // Only crowns are spent; the lancer item in slot 5 is left alone.
        assertEquals(1, main.get(5).func_190916_E());
        assertEquals(1, count(CustomItem.RECRUITMENT_MILICIAN));
        // A paid request sends no message.
        assertTrue(player.receivedMessages.isEmpty());

        // A full inventory whose crown stack is only partly spent: the recruitment item is dropped at the player.
        for (int i = 1; i < main.size(); i++) {
            main.set(i, new ItemStack(CustomItem.RECRUITMENT_LANCER, 1));
        }
        main.set(0, new ItemStack(CustomItem.CROWN, 5));
        Networking.sendToServer(new CallRecruitMeleeUnits("milician", pos));
        assertEquals(5 - CONFIGURED_MILICIAN_COST, main.get(0).func_190916_E());
        assertTrue(drops().stream().anyMatch(s -> s.func_77973_b() == CustomItem.RECRUITMENT_MILICIAN));

        // Too few (2 over two stacks): the message, and the crowns stay.
        player.field_71071_by.func_174888_l();
        main.set(0, new ItemStack(CustomItem.CROWN, 1));
        main.set(30, new ItemStack(CustomItem.CROWN, 1));
        Networking.sendToServer(new CallRecruitMeleeUnits("milician", pos));
        // The distance request is answered with its own unit's cost, 4 for the heavy bowman.
        // Messages appear in the order the requests were sent.
        Networking.sendToServer(new CallRecruitDistanceUnits("heavybowman", pos));
        assertEquals(List.of("You need " + CONFIGURED_MILICIAN_COST + " crown(s) to hire a milician, Sir.",
                "You need 4 crown(s) to hire a heavybowman, Sir."), player.receivedMessages);
        // Both single crowns are still there; a short payment takes nothing.
        assertEquals(2, count(CustomItem.CROWN));
        assertEquals(0, count(CustomItem.RECRUITMENT_MILICIAN) + count(CustomItem.RECRUITMENT_HEAVYBOWMAN));

        // No crowns at all.
        player.field_71071_by.func_174888_l();
        player.receivedMessages.clear();
        Networking.sendToServer(new CallRecruitMeleeUnits("milician", pos));
        // With no crowns at all, the reply is a different message that does not state the cost.
        assertEquals(List.of("You need crowns to hire new recruits, my Lord."), player.receivedMessages);
        assertEquals(0, count(CustomItem.RECRUITMENT_MILICIAN));

        // An id no unit has: nothing paid, nothing given, nothing said.
        player.receivedMessages.clear();
        main.set(0, new ItemStack(CustomItem.CROWN, 10));
        Networking.sendToServer(new CallRecruitMeleeUnits("knight", pos));
        assertEquals(10, count(CustomItem.CROWN));
        // Only the crown stack is left: no recruitment item was added for the unknown id.
        assertEquals(1, main.stream().filter(s -> !s.func_190926_b()).count());
        assertTrue(player.receivedMessages.isEmpty());
    }

    private int count(Item item) {
        return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }
}
