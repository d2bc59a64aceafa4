/*
 * Binds the mod's client-side visuals to its registered game objects. init pairs each of the three
 * container types from Registration with a factory that builds the matching screen.
 * onRegisterRenderer pairs the guard and projectile entity types with renderer constructors. Both
 * look up their registry entries through get() when they run, so those entries must already exist
 * by then.
 */
package net.pelrevex.guardscraft.proxy;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenScreen;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceScreen;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeScreen;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanRenderer;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanRenderer;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanRenderer;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierRenderer;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerRenderer;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanRenderer;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierRenderer;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerRenderer;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanRenderer;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianRenderer;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanRenderer;
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinRenderer;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaRenderer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "guardscraft", value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup{
    // Each lambda receives the menu, the player inventory and the title, and passes all three
    // straight to a new screen of the matching type. The event argument is never read.
    public static void init(final FMLClientSetupEvent event){
        MenuScreens.m_96206_(Registration.RECRUITMENT_DESK_MELEE_CONTAINER.get(), (menu, inventory, title) -> {
            return new RecruitmentDeskMeleeScreen(menu, inventory, title);
        });
        MenuScreens.m_96206_(Registration.RECRUITMENT_DESK_DISTANCE_CONTAINER.get(), (menu, inventory, title) -> {
            return new RecruitmentDeskDistanceScreen(menu, inventory, title);
        });
        MenuScreens.m_96206_(Registration.PITCH_OVEN_CONTAINER.get(), (menu, inventory, title) -> {
            return new PitchOvenScreen(menu, inventory, title);
        });
    }

    // Each of the eleven guard types is keyed by its entity type from Registration. The
    // constructor references are passed here but not invoked, so no renderer object is created
    // inside this method.
    @SubscribeEvent
    public static void onRegisterRenderer(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(Registration.MILICIAN.get(), MilicianRenderer::new);
        event.registerEntityRenderer(Registration.SWORDMAN.get(), SwordmanRenderer::new);
        event.registerEntityRenderer(Registration.LANCER.get(), LancerRenderer::new);
        event.registerEntityRenderer(Registration.MALLETMAN.get(), MalletmanRenderer::new);
        event.registerEntityRenderer(Registration.AXEMAN.get(), AxemanRenderer::new);
        event.registerEntityRenderer(Registration.HALBERDIER.get(), HalberdierRenderer::new);
        event.registerEntityRenderer(Registration.JAVELINIER.get(), JavelinierRenderer::new);
        event.registerEntityRenderer(Registration.BOWMAN.get(), BowmanRenderer::new);
        event.registerEntityRenderer(Registration.HEAVY_BOWMAN.get(), HeavyBowmanRenderer::new);
        event.registerEntityRenderer(Registration.CROSSBOWMAN.get(), CrossbowmanRenderer::new);
        event.registerEntityRenderer(Registration.NAPHTHA_THROWER.get(), NaphthaThrowerRenderer::new);
        EntityRenderers.m_174036_(Registration.JAVELIN_ENTITY.get(), JavelinRenderer::new);
        // The naphtha projectile goes through the event in the same way as the guards. The two
        // projectile entities come after all the guards in this list.
        event.registerEntityRenderer(Registration.NAPHTHA_ENTITY.get(), NaphthaRenderer::new);
    }

}
