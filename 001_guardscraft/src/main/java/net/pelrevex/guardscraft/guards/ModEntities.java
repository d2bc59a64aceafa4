/*
 * Holds Forge-injected references to the mod's entity types: ten guard kinds, the javelin
 * projectile and the bandit. Other code reaches each registered EntityType through a static field.
 * Forge's ObjectHolder mechanism fills each public static field from the entity registry entry
 * whose namespaced id matches the annotation value, after the registration events. Before that, or
 * when no entry carries that id, the field is null.
 */
package net.pelrevex.guardscraft.guards;

import net.pelrevex.guardscraft.enemies.bandit.BanditEntity;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanEntity;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanEntity;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinEntity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class has only static fields and creates or registers no types itself, so reading a field
 * before injection yields null.
 */
public class ModEntities {
	@ObjectHolder(value = "guardscraft:milician")
	public static EntityType<MilicianEntity> Milician;

	@ObjectHolder(value = "guardscraft:swordman")
	public static EntityType<SwordmanEntity> Swordman;

	@ObjectHolder(value = "guardscraft:lancer")
	public static EntityType<LancerEntity> Lancer;

	@ObjectHolder(value = "guardscraft:malletman")
	public static EntityType<MalletmanEntity> Malletman;

	@ObjectHolder(value = "guardscraft:axeman")
	public static EntityType<AxemanEntity> Axeman;

	@ObjectHolder(value = "guardscraft:halberdier")
	public static EntityType<HalberdierEntity> Halberdier;

	@ObjectHolder(value = "guardscraft:javelinier")
	public static EntityType<JavelinierEntity> Javelinier;

	@ObjectHolder(value = "guardscraft:bowman")
	public static EntityType<BowmanEntity> Bowman;

	@ObjectHolder(value = "guardscraft:heavybowman")
	public static EntityType<HeavyBowmanEntity> HeavyBowman;
	
	/**
	 * The field is spelled CrossBowman, but injection matches on the id string
	 * "guardscraft:crossbowman", not on the field name, so renaming the field does not change
	 * which entry it receives.
	 */
	@ObjectHolder(value = "guardscraft:crossbowman")
	public static EntityType<CrossbowmanEntity> CrossBowman;
	
	@ObjectHolder(value = "guardscraft:javelin")
	public static EntityType<JavelinEntity> Javelin;

	@ObjectHolder(value = "guardscraft:bandit")
	public static EntityType<BanditEntity> Bandit;
}
