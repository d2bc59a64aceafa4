/*
 * Carries a ranged-unit hire request from client to server and, on the server, charges the sending
 * player in crown items before giving a recruitment item. The packet holds a unit id and a block
 * position; toBytes writes them and the buffer constructor reads them back in the same order.
 * handle queues work on the server thread: it checks for crowns, totals them, and for a known id
 * either calls payment and gives the matching recruitment item or sends a chat message quoting the
 * price. payment recounts crowns and removes them slot by slot.
 */
package net.pelrevex.guardscraft.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.items.CustomItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class CallRecruitDistanceUnits {
    /**
     * Unit key matched against the case labels in handle; an id matching none of them does nothing
     * and sends no message.
     */
    private final String id;
    private final BlockPos pos;

    public CallRecruitDistanceUnits(PacketBuffer buf)
    {
        // Reads the id, at most 32767 characters, then the position, mirroring the write order in
        // toBytes.
        this.id = buf.func_150789_c(32767);
        this.pos = buf.func_179259_c();
    }

    public CallRecruitDistanceUnits(String id, BlockPos pos)
    {
        this.id = id;
        this.pos = pos;

    }

    public void toBytes(PacketBuffer buf)
    {
        // Field order must match the decoding constructor, or the id and position would be
        // misread.
        buf.func_180714_a(this.id);
        buf.func_179255_a(this.pos);
    }

    /**
     * Removes the given number of crowns from the sender's main inventory list, and only when that
     * list holds at least that many; otherwise nothing changes. It touches the inventory, so it
     * runs inside handle's queued work.
     */
    public void payment(Supplier<NetworkEvent.Context> ctx,int costFromAttributesConfig)
    {
        int totalCrowns = 0;
        // A slot counts when it holds the same item as a fresh crown stack; its whole count is
        // added.
        for(int i = 0; i < ctx.get().getSender().field_71071_by.field_70462_a.size(); i++)
        {
            if(ItemStack.func_179545_c(ctx.get().getSender().field_71071_by.field_70462_a.get(i).getStack(),new ItemStack(CustomItem.CROWN)))
            {
                totalCrowns+=ctx.get().getSender().field_71071_by.field_70462_a.get(i).func_190916_E();
            }

        }
        int cost = costFromAttributesConfig;
        if(totalCrowns >= cost)
        {
            // Counts and slot indices are captured first, so the removal works from a fixed
            // snapshot while slots empty.
            ArrayList<Integer> list = new ArrayList<>();
            ArrayList<Integer> listIndex = new ArrayList<>();
            for(int i = 0; i < ctx.get().getSender().field_71071_by.field_70462_a.size(); i++)
            {
                if(ItemStack.func_179545_c(ctx.get().getSender().field_71071_by.field_70462_a.get(i).getStack(),new ItemStack(CustomItem.CROWN)))
                {
                    list.add(ctx.get().getSender().field_71071_by.field_70462_a.get(i).func_190916_E());
                    listIndex.add(i);
                }
            }
            // Remove crowns one by one, slot after slot, until the cost is paid
            for(int j = 0; j < list.size(); j++)
            {
                for (int k = 0; k < list.get(j); k++)
                {
                    // Once cost reaches zero the remaining iterations remove nothing. With cost 5
                    // and crowns 2 in slot 3 and 4 in slot 7, list is [2, 4] and listIndex [3, 7];
                    // slot 3 is emptied and slot 7 keeps 1.
                    if(cost != 0)
                    {
                        cost -= 1;
                        ctx.get().getSender().field_71071_by.func_70298_a(listIndex.get(j),1);
                    }
                }
            }
        }
    }

    public void handle(Supplier<NetworkEvent.Context> ctx)
    {
        // Inventory changes are queued onto the main server thread rather than run on the network
        // thread.
        ctx.get().enqueueWork(() -> {

            // A player with no crown at all gets only the general message.
            if(ctx.get().getSender().field_71071_by.func_70431_c(new ItemStack(CustomItem.CROWN)) == true) {
                // This total picks the branch; payment recounts before removing anything.
                int totalCrowns = 0;
                for(int i = 0; i < ctx.get().getSender().field_71071_by.field_70462_a.size(); i++)
                {
                    if(ItemStack.func_179545_c(ctx.get().getSender().field_71071_by.field_70462_a.get(i).getStack(),new ItemStack(CustomItem.CROWN)))
                    {
                        totalCrowns+=ctx.get().getSender().field_71071_by.field_70462_a.get(i).func_190916_E();
                    }

                }
                switch (String.valueOf(this.id)) {
                    case "javelinier":
                        if(totalCrowns >= AttributesConfig.javelinier_cost)
                        {
                            // Crowns are paid before the recruitment item is placed into the
                            // inventory, which drops it if there is no room.
                            payment(ctx,AttributesConfig.javelinier_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_JAVELINIER, 1));
                        }else
                        {
                            // The message quotes the configured cost, so it follows config
                            // changes.
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.javelinier_cost + " crown(s) to hire a javelinier, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "slingshotman":
                        if(totalCrowns >= 2)
                        {
                            // No slingshotman is handed out
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need 2 crown(s) to hire a slingshotman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "bowman":
                        if(totalCrowns >=  AttributesConfig.bowman_cost)
                        {
                            payment(ctx,AttributesConfig.bowman_cost);

                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_BOWMAN, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.bowman_cost + " crown(s) to hire a bowman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "heavybowman":
                        if(totalCrowns >= AttributesConfig.heavy_bowman_cost)
                        {
                            payment(ctx,AttributesConfig.heavy_bowman_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_HEAVYBOWMAN, 1));

                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.heavy_bowman_cost + " crown(s) to hire a heavybowman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "crossbowman":
                        if(totalCrowns >= AttributesConfig.crossbowman_cost)
                        {
                            payment(ctx,AttributesConfig.crossbowman_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_CROSSBOWMAN, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.crossbowman_cost + " crown(s) to hire a crossbowman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "naphthathrower":
                        if(totalCrowns >= AttributesConfig.naphtha_thrower_cost)
                        {
                            payment(ctx,AttributesConfig.naphtha_thrower_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_NAPHTHATHROWER, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.naphtha_thrower_cost + " crown(s) to hire a naphtha thrower, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                }
            }else
            {
                ctx.get().getSender().func_145747_a(new StringTextComponent( "You need crowns to hire new recruits, my Lord."), ctx.get().getSender().func_110124_au());
            }


        });

        // Marked handled at once; the queued work runs later on the server thread.
        ctx.get().setPacketHandled(true);
    }
}
