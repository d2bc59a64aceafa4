/*
 * Registers the mod's items with Forge and exposes them as static handles. On the mod event bus,
 * onRegisterItems builds a crown, five melee weapons, a javelin, a naphtha item and eleven
 * recruitment items, and adds each one to the item registry. Forge then fills every @ObjectHolder
 * field whose id matches a registered name, so other code reads these fields instead of keeping
 * its own references. The fields stay null until registration has run, and each holder's id must
 * equal the registry name its item ends up with.
 */
package net.pelrevex.guardscraft.items;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierSpawn;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerSpawn;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanSpawn;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierSpawn;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerSpawn;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanSpawn;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianSpawn;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanSpawn;
import net.pelrevex.guardscraft.items.weapons.ItemHalberd;
import net.pelrevex.guardscraft.items.weapons.ItemKnife;
import net.pelrevex.guardscraft.items.weapons.ItemLance;
import net.pelrevex.guardscraft.items.weapons.ItemMallet;
import net.pelrevex.guardscraft.items.weapons.ItemWarAxe;
import net.pelrevex.guardscraft.items.weapons.javelin.ItemJavelin;
import net.pelrevex.guardscraft.items.weapons.naphtha.ItemNaphtha;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomItem extends Item {

    /**
     * Filled with the item registered as guardscraft:crown. That name comes from the
     * setRegistryName call in onRegisterItems, so the two must be changed together.
     */
    @ObjectHolder("guardscraft:crown") public static Item CROWN;

    /**
     * The ids of these typed holders must match the names each weapon class sets in its own
     * constructor, for example "halberd" in ItemHalberd.
     */
    @ObjectHolder("guardscraft:lance") public static ItemLance LANCE;
    @ObjectHolder("guardscraft:halberd") public static ItemHalberd HALBERD;
    @ObjectHolder("guardscraft:waraxe") public static ItemWarAxe WARAXE;
    @ObjectHolder("guardscraft:mallet") public static ItemMallet MALLET;
    @ObjectHolder("guardscraft:knife") public static ItemKnife KNIFE;
    @ObjectHolder("guardscraft:javelin") public static ItemJavelin JAVELIN;
    @ObjectHolder("guardscraft:naphtha") public static ItemNaphtha NAPHTHA;

    /**
     * Recruitment holders, one per guard type; each is filled only if an item with the matching id
     * was registered.
     */
    @ObjectHolder("guardscraft:recruitment_milician") public static MilicianSpawn RECRUITMENT_MILICIAN;
    @ObjectHolder("guardscraft:recruitment_swordman") public static SwordmanSpawn RECRUITMENT_SWORDMAN;
    @ObjectHolder("guardscraft:recruitment_lancer") public static LancerSpawn RECRUITMENT_LANCER;
    @ObjectHolder("guardscraft:recruitment_malletman") public static MalletmanSpawn RECRUITMENT_MALLETMAN;
    @ObjectHolder("guardscraft:recruitment_axeman") public static AxemanSpawn RECRUITMENT_AXEMAN;
    @ObjectHolder("guardscraft:recruitment_halberdier") public static HalberdierSpawn RECRUITMENT_HALBERDIER;
    @ObjectHolder("guardscraft:recruitment_javelinier") public static JavelinierSpawn RECRUITMENT_JAVELINIER;
    @ObjectHolder("guardscraft:recruitment_bowman") public static BowmanSpawn RECRUITMENT_BOWMAN;
    @ObjectHolder("guardscraft:recruitment_heavybowman") public static HeavyBowmanSpawn RECRUITMENT_HEAVYBOWMAN;
    @ObjectHolder("guardscraft:recruitment_crossbowman") public static CrossbowmanSpawn RECRUITMENT_CROSSBOWMAN;
    @ObjectHolder("guardscraft:recruitment_naphthathrower") public static NaphthaThrowerSpawn RECRUITMENT_NAPHTHATHROWER;

    /**
     * Used for plain items such as the crown, which need no behaviour beyond Item.
     */
    public CustomItem(Properties properties) {
        super(properties);
    }

    /**
     * GuardsCraft.setup.itemGroup must already hold the group when this event fires, because every
     * Properties built here reads it.
     */
    @SubscribeEvent
    public static void onRegisterItems(final RegistryEvent.Register<Item> event) {
        final IForgeRegistry<Item> registry = event.getRegistry();
        // A bare registry-name string takes the active mod's namespace, which gives
        // guardscraft:crown for the CROWN holder.
        registry.register(new CustomItem(new Properties().func_200916_a(GuardsCraft.setup.itemGroup)).setRegistryName("crown"));

        // Attack speed is added to the wielder's base of 4.0. Here -2.9 gives 1.1 swings per
        // second, -2.4 on the war axe gives 1.6 and -2.0 on the knife gives 2.0. Each weapon
        // constructor sets its own registry name and limits the stack to one.
        registry.register(new ItemLance(ItemTier.IRON, 3, -2.9F, (new Item.Properties()).func_200916_a(GuardsCraft.setup.itemGroup)));
        registry.register(new ItemHalberd(ItemTier.IRON, 3, -2.9F, (new Item.Properties()).func_200916_a(GuardsCraft.setup.itemGroup)));
        registry.register(new ItemMallet(ItemTier.IRON, 3, -2.9F, (new Item.Properties()).func_200916_a(GuardsCraft.setup.itemGroup)));
        registry.register(new ItemWarAxe(ItemTier.IRON, 3, -2.4F, (new Item.Properties()).func_200916_a(GuardsCraft.setup.itemGroup)));
        registry.register(new ItemKnife(ItemTier.IRON, 1, -2.0F, (new Item.Properties()).func_200916_a(GuardsCraft.setup.itemGroup)));

        // func_200918_c sets the maximum damage: 10 for the javelin and 2 for the naphtha.
        registry.register(new ItemJavelin((new Properties().func_200918_c(10)).func_200916_a(GuardsCraft.setup.itemGroup)));
        registry.register(new ItemNaphtha((new Properties().func_200918_c(2)).func_200916_a(GuardsCraft.setup.itemGroup)));

        // These are built without arguments, so their names and properties come from their own
        // constructors.
        registry.register(new MilicianSpawn());
        registry.register(new SwordmanSpawn());
        registry.register(new LancerSpawn());
        registry.register(new MalletmanSpawn());
        registry.register(new AxemanSpawn());
        registry.register(new HalberdierSpawn());
        registry.register(new JavelinierSpawn());
        registry.register(new BowmanSpawn());
        registry.register(new HeavyBowmanSpawn());
        registry.register(new CrossbowmanSpawn());
        registry.register(new NaphthaThrowerSpawn());
    }

}
