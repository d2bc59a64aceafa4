/*
 * Carries a melee-unit hire request from client to server and settles it on the server by taking
 * crown items and giving a recruitment item. Unit id and block position are written by toBytes and
 * read in the same order by the buffer constructor. handle, on the server thread, checks that the
 * sender has crowns, totals them, then for a known id either pays through payment and hands over
 * the matching recruitment item or replies with the configured price. payment makes its own count
 * and removes crowns slot by slot, in slot order.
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

public class CallRecruitMeleeUnits {
    /**
     * Compared with the case labels in handle; unknown ids fall through the switch silently.
     */
    private final String id;
    private final BlockPos pos;

    public CallRecruitMeleeUnits(PacketBuffer buf)
    {
        // Decoding order, id of at most 32767 characters then position, must match toBytes.
        this.id = buf.func_150789_c(32767);
        this.pos = buf.func_179259_c();
    }

    public CallRecruitMeleeUnits(String id, BlockPos pos)
    {
        this.id = id;
        this.pos = pos;
    }

    public void toBytes(PacketBuffer buf)
    {
        // Writes the fields in the order the buffer constructor reads them.
        buf.func_180714_a(this.id);
        buf.func_179255_a(this.pos);
    }

    /**
     * Takes exactly the given number of crowns from the sender's main inventory list, provided the
     * list holds enough; otherwise it leaves the inventory untouched. It is called from handle's
     * queued server work.
     */
    public void payment(Supplier<NetworkEvent.Context> ctx,int costFromAttributesConfig)
    {
        int totalCrowns = 0;
        // Sums the counts of every slot holding the crown item.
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
            // The first pass fixes each crown slot's count and index, so removing items does not
            // change the loop bounds.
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
                    // Later iterations skip removal once the cost is paid. With cost 3 and crowns
                    // 1 in slot 0 and 5 in slot 4, list is [1, 5] and listIndex [0, 4]; slot 0 is
                    // emptied and slot 4 keeps 3.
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
        // Work touching the player's inventory is queued onto the main server thread.
        ctx.get().enqueueWork(() -> {

            // Without any crown, the general message is sent and no unit is considered.
            if(ctx.get().getSender().field_71071_by.func_70431_c(new ItemStack(CustomItem.CROWN)) == true) {
                // This total decides affordability; payment counts again before taking crowns.
                int totalCrowns = 0;
                for(int i = 0; i < ctx.get().getSender().field_71071_by.field_70462_a.size(); i++)
                {
                    if(ItemStack.func_179545_c(ctx.get().getSender().field_71071_by.field_70462_a.get(i).getStack(),new ItemStack(CustomItem.CROWN)))
                    {
                        totalCrowns+=ctx.get().getSender().field_71071_by.field_70462_a.get(i).func_190916_E();
                    }

                }
                switch (String.valueOf(this.id)) {
                    case "milician":
                        if(totalCrowns >= AttributesConfig.milician_cost)
                        {

                            // Payment comes first, then the recruitment item goes into the
                            // inventory, or is dropped when there is no room.
                            payment(ctx,AttributesConfig.milician_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_MILICIAN, 1));
                        }else
                        {
                            // The configured cost appears in the message, so the text tracks
                            // config changes.
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.milician_cost + " crown(s) to hire a milician, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "swordman":
                        if(totalCrowns >= AttributesConfig.swordman_cost)
                        {

                            payment(ctx,AttributesConfig.swordman_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_SWORDMAN, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.swordman_cost + " crown(s) to hire a swordman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "lancer":
                        if(totalCrowns >=  AttributesConfig.lancer_cost)
                        {

                            payment(ctx,AttributesConfig.lancer_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_LANCER, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.lancer_cost + " crown(s) to hire a lancer, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "malletman":
                        if(totalCrowns >= AttributesConfig.malletman_cost)
                        {

                            payment(ctx,AttributesConfig.malletman_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_MALLETMAN, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.malletman_cost + " crown(s) to hire a malletman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "axeman":
                        if(totalCrowns >= AttributesConfig.axeman_cost)
                        {
                            payment(ctx,AttributesConfig.axeman_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_AXEMAN, 1));

                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.axeman_cost + " crown(s) to hire a axeman, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                    case "halberdier":
                        if(totalCrowns >= AttributesConfig.halberdier_cost)
                        {

                            payment(ctx,AttributesConfig.halberdier_cost);
                            ctx.get().getSender().field_71071_by.func_191975_a(ctx.get().getSender().field_70170_p, new ItemStack(CustomItem.RECRUITMENT_HALBERDIER, 1));
                        }else
                        {
                            ctx.get().getSender().func_145747_a(new StringTextComponent("You need " + AttributesConfig.halberdier_cost + " crown(s) to hire a halberdier, Sir."), ctx.get().getSender().func_110124_au());
                        }
                        break;
                }
            }else
            {
                ctx.get().getSender().func_145747_a(new StringTextComponent("You need crowns to hire new recruits, my Lord."), ctx.get().getSender().func_110124_au());
            }


        });

        // Flags the packet handled straight away while the queued work runs later.
        ctx.get().setPacketHandled(true);
    }
}
