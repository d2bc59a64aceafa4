/*
 * Wires the mod into Forge loading. The constructor runs Registration.init, registers the COMMON
 * config spec from AttributesConfig and adds setup and ClientSetup::init as listeners on the mod
 * event bus. When FMLCommonSetupEvent fires, setup first initialises the shared ModSetup and then
 * the client proxy where there is one. It then gives each of the eleven guard entity types its
 * attribute map in GlobalEntityTypeAttributes.
 */
package net.pelrevex.guardscraft;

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
import net.pelrevex.guardscraft.proxy.ClientProxy;
import net.pelrevex.guardscraft.proxy.ClientSetup;
import net.pelrevex.guardscraft.proxy.IProxy;
import net.pelrevex.guardscraft.proxy.ModSetup;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, constructed by the game. The proxy is null on a dedicated server.
 */
@Mod("guardscraft")
public class GuardsCraft {

    /**
     * The supplier returns a constructor reference, so ClientProxy is only loaded when the side is
     * the client.
     */
    public static IProxy proxy = DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> ClientProxy::new);
    /**
     * Shared by both sides; it is built when the class loads and initialised in setup.
     */
    public static ModSetup setup = new ModSetup();

    public GuardsCraft() {
        // Runs in the constructor, before any mod-bus event, because setup later reads the
        // Registration entries through get().
        Registration.init();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AttributesConfig.COMMON_SPEC);
        // Forge matches this listener to FMLCommonSetupEvent by the parameter type of setup.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientSetup::init);
    }

    // Common setup runs after the config is loaded, so each guard's attributes take its values.
    private void setup(final FMLCommonSetupEvent event) {
        setup.init();
        // proxy exists only on the client, so without this check a server would fail here.
        if (proxy != null) {
            proxy.init();
        }
        // A living entity type must have its attribute map before any entity of it is made. A new
        // guard type therefore needs a matching line here, built from its setCustomAttributes()
        // result.
        GlobalEntityTypeAttributes.put(Registration.MILICIAN.get(), MilicianEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.SWORDMAN.get(), SwordmanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.LANCER.get(), LancerEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.MALLETMAN.get(), MalletmanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.AXEMAN.get(), AxemanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.HALBERDIER.get(), HalberdierEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.JAVELINIER.get(), JavelinierEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.BOWMAN.get(), BowmanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.HEAVY_BOWMAN.get(), HeavyBowmanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.CROSSBOWMAN.get(), CrossbowmanEntity.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(Registration.NAPHTHA_THROWER.get(), NaphthaThrowerEntity.setCustomAttributes().func_233813_a_());
    }
}
