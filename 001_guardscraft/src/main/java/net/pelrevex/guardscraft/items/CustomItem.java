/*
 * Registers the mod's items on the Forge mod event bus and exposes each through an ObjectHolder
 * static field: the crown, five melee weapons and nine recruitment items. Forge calls
 * onRegisterItems during the Item registry event. Once registration ends, Forge injects each
 * annotated field from the entry whose id matches, so the fields stay null until then. The class
 * is also the plain Item subclass used for the crown.
 */
package net.pelrevex.guardscraft.items;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanSpawn;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomItem extends Item {

	/**
	 * Filled with the CustomItem instance registered below as "crown". It is declared as plain
	 * Item, so callers get no CustomItem-specific type.
	 */
	@ObjectHolder(value = "guardscraft:crown")
	public static Item CROWN;

	@ObjectHolder(value = "guardscraft:lance")
	public static ItemLance LANCE;

	@ObjectHolder(value = "guardscraft:halberd")
	public static ItemHalberd HALBERD;

	@ObjectHolder(value = "guardscraft:waraxe")
	public static ItemWarAxe WARAXE;

	@ObjectHolder(value = "guardscraft:mallet")
	public static ItemMallet MALLET;

	@ObjectHolder(value = "guardscraft:knife")
	public static ItemKnife KNIFE;

	@ObjectHolder(value = "guardscraft:recruitment_milician")
	public static MilicianSpawn RECRUITMENT_MILICIAN;

	@ObjectHolder(value = "guardscraft:recruitment_swordman")
	public static SwordmanSpawn RECRUITMENT_SWORDMAN;

	@ObjectHolder(value = "guardscraft:recruitment_lancer")
	public static LancerSpawn RECRUITMENT_LANCER;

	@ObjectHolder(value = "guardscraft:recruitment_malletman")
	public static MalletmanSpawn RECRUITMENT_MALLETMAN;

	@ObjectHolder(value = "guardscraft:recruitment_axeman")
	public static AxemanSpawn RECRUITMENT_AXEMAN;

	@ObjectHolder(value = "guardscraft:recruitment_halberdier")
	public static HalberdierSpawn RECRUITMENT_HALBERDIER;

	@ObjectHolder(value = "guardscraft:recruitment_bowman")
	public static BowmanSpawn RECRUITMENT_BOWMAN;
	
	@ObjectHolder(value = "guardscraft:recruitment_heavybowman")
	public static HeavyBowmanSpawn RECRUITMENT_HEAVYBOWMAN;

	@ObjectHolder(value = "guardscraft:recruitment_crossbowman")
	public static CrossbowmanSpawn RECRUITMENT_CROSSBOWMAN;

	/**
	 * Adds no behaviour to Item; it only passes the given properties on so the crown can be built
	 * as its own instance.
	 */
	public CustomItem(Properties properties) {
		super(properties);
	}

	@SubscribeEvent
	public static void onRegisterItems(final RegistryEvent.Register<Item> event) {
		// The crown gets its registry name here through setRegistryName("crown"), an id without a
		// namespace. The other objects are registered with whatever name they already carry.
		event.getRegistry().register(new CustomItem(
				new Item.Properties()
					.func_200916_a(GuardsCraft.setup.itemGroup)
					)
				.setRegistryName("crown"));

		// The lance, halberd and mallet take the same iron tier and the same numbers, 3 and -2.9f.
		// The war axe differs only in its last number, -2.4f, and the knife uses 1 and -2.0f.
		event.getRegistry().register(new ItemLance(ItemTier.IRON, 3, -2.9f, new Item.Properties()
				.func_200916_a(GuardsCraft.setup.itemGroup)));

		event.getRegistry().register(new ItemHalberd(ItemTier.IRON, 3, -2.9f, new Item.Properties()
				.func_200916_a(GuardsCraft.setup.itemGroup)));

		event.getRegistry().register(new ItemMallet(ItemTier.IRON, 3, -2.9f, new Item.Properties()
				.func_200916_a(GuardsCraft.setup.itemGroup)));

		event.getRegistry().register(new ItemWarAxe(ItemTier.IRON, 3, -2.4f, new Item.Properties()
				.func_200916_a(GuardsCraft.setup.itemGroup)));

		event.getRegistry().register(new ItemKnife(ItemTier.IRON, 1, -2.0f, new Item.Properties()
				.func_200916_a(GuardsCraft.setup.itemGroup)));

		// Recruitment items take no arguments here. Each is matched to its RECRUITMENT_ field by
		// registry id after registration, so the order of these calls does not affect injection.
		event.getRegistry().register(new MilicianSpawn());

		event.getRegistry().register(new SwordmanSpawn());

		event.getRegistry().register(new LancerSpawn());

		event.getRegistry().register(new MalletmanSpawn());

		event.getRegistry().register(new AxemanSpawn());

		event.getRegistry().register(new HalberdierSpawn());

		event.getRegistry().register(new BowmanSpawn());
		
		event.getRegistry().register(new HeavyBowmanSpawn());

		event.getRegistry().register(new CrossbowmanSpawn());
		
	}

}
