/*
 * Performs the mod's common setup. It defines a creative tab labelled guardscraft, registers the
 * custom event handler and the network messages, and supplies attribute sets for the eleven guard
 * entity types. init and onAttributeCreate are static and work only from their event objects.
 * itemGroup is an instance field, so the tab exists only once a ModSetup is constructed.
 */
package net.pelrevex.guardscraft.proxy;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.events.CustomEvents;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanEntity;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanEntity;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {
    /**
     * This anonymous tab's override returns a fresh stack of the crown item on every call. It
     * reads the item from Registration at call time rather than when the tab is built.
     */
    public CreativeModeTab itemGroup = new CreativeModeTab("guardscraft"){
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(Registration.CROWN.get());
        }
    };

    /**
     * Registers a new CustomEvents instance on the global Forge bus, so its annotated methods
     * receive game events from then on. It then sets up the network messages. The event parameter
     * is not read.
     */
    public static void init(final FMLCommonSetupEvent event){
        MinecraftForge.EVENT_BUS.register(new CustomEvents());
        Networking.registerMessages();
    }

    /**
     * Each guard's static createAttributes() builder is finished with m_22265_ and stored against
     * its entity type. Only the eleven guard types get an entry; the javelin and naphtha entities
     * are not listed.
     */
    public static void onAttributeCreate(EntityAttributeCreationEvent event)
    {
        event.put(Registration.MILICIAN.get(), MilicianEntity.createAttributes().m_22265_());
        event.put(Registration.SWORDMAN.get(), SwordmanEntity.createAttributes().m_22265_());
        event.put(Registration.LANCER.get(), LancerEntity.createAttributes().m_22265_());
        event.put(Registration.MALLETMAN.get(), MalletmanEntity.createAttributes().m_22265_());
        event.put(Registration.AXEMAN.get(), AxemanEntity.createAttributes().m_22265_());
        event.put(Registration.HALBERDIER.get(), HalberdierEntity.createAttributes().m_22265_());
        event.put(Registration.JAVELINIER.get(), JavelinierEntity.createAttributes().m_22265_());
        event.put(Registration.BOWMAN.get(), BowmanEntity.createAttributes().m_22265_());
        event.put(Registration.HEAVY_BOWMAN.get(), HeavyBowmanEntity.createAttributes().m_22265_());
        event.put(Registration.CROSSBOWMAN.get(), CrossbowmanEntity.createAttributes().m_22265_());
        event.put(Registration.NAPHTHA_THROWER.get(), NaphthaThrowerEntity.createAttributes().m_22265_());
    }

}
