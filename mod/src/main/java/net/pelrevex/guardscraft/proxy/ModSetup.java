/*
 * Common setup: a creative item tab with a crown icon, and init, which hooks CustomEvents to the
 * Forge event bus and then registers network messages.
 */
package net.pelrevex.guardscraft.proxy;

import net.pelrevex.guardscraft.events.CustomEvents;
import net.pelrevex.guardscraft.items.CustomItem;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {

    public ItemGroup itemGroup = new ItemGroup("guardscraft") {

        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(CustomItem.CROWN);
        }
    };

    public void init() {
        // A fresh CustomEvents instance is registered, so its instance handler methods receive
        // Forge bus events.
        MinecraftForge.EVENT_BUS.register(new CustomEvents());
        Networking.registerMessages();
    }

}
