/*
 * Wires client-only visuals for the mod. When init receives the client setup event, it binds three
 * menu container types to the screen classes that draw them. It also binds eleven guard entity
 * types and two projectile entity types to their renderers. Every binding reads its type from
 * Registration through get() and passes a lambda or constructor reference, so the game creates the
 * screen or renderer later instead of here.
 */
package net.pelrevex.guardscraft.proxy;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenContainer;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenScreen;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceScreen;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeContainer;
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
import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The client dist keeps this subscriber, with its client-only renderer and screen classes, off a
 * dedicated server, and the mod bus is where lifecycle events such as client setup are posted.
 */
@Mod.EventBusSubscriber(modid = "guardscraft", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    /**
     * The event is taken only for its signature; the body never reads it and only makes
     * registrations keyed by types from Registration.
     */
    public static void init(final FMLClientSetupEvent event) {
        // Client-side setup: screens and entity renderers

        // Screens
        ScreenManager.<RecruitmentDeskMeleeContainer, RecruitmentDeskMeleeScreen>func_216911_a(Registration.RECRUITMENT_DESK_MELEE_CONTAINER.get(),
                ((container, playerInventory, title) -> new RecruitmentDeskMeleeScreen(container, playerInventory, title)));
        // The lambda's three parameters mirror the screen constructor, so each opened distance
        // desk menu gets its own screen bound to that container.
        ScreenManager.<RecruitmentDeskDistanceContainer, RecruitmentDeskDistanceScreen>func_216911_a(Registration.RECRUITMENT_DESK_DISTANCE_CONTAINER.get(),
                ((container, playerInventory, title) -> new RecruitmentDeskDistanceScreen(container, playerInventory, title)));
        // Pitch oven follows the same pattern; a container type left unbound here would have no
        // screen to open on the client.
        ScreenManager.<PitchOvenContainer, PitchOvenScreen>func_216911_a(Registration.PITCH_OVEN_CONTAINER.get(),
                ((container, playerInventory, title) -> new PitchOvenScreen(container, playerInventory, title)));


        // Guard renderers
        RenderingRegistry.registerEntityRenderingHandler(Registration.MILICIAN.get(), MilicianRenderer::new);
        // Constructor references act as renderer factories; the game builds one renderer per
        // entity type and reuses it for every entity of that type.
        RenderingRegistry.registerEntityRenderingHandler(Registration.SWORDMAN.get(), SwordmanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.LANCER.get(), LancerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.MALLETMAN.get(), MalletmanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.AXEMAN.get(), AxemanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.HALBERDIER.get(), HalberdierRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.JAVELINIER.get(), JavelinierRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.BOWMAN.get(), BowmanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.HEAVY_BOWMAN.get(), HeavyBowmanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.CROSSBOWMAN.get(), CrossbowmanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.NAPHTHA_THROWER.get(), NaphthaThrowerRenderer::new);

        // Projectile renderers
        RenderingRegistry.registerEntityRenderingHandler(Registration.JAVELIN_ENTITY.get(), JavelinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.NAPHTHA_ENTITY.get(), NaphthaRenderer::new);

    }
}
