/*
 * Registers eight guard entity types with Forge, each with its own numeric id, tracking settings
 * and spawn-egg colours, then registers each type's loot table location. A separate client-only
 * method binds each type to its renderer factory. That method must only be called on the client
 * side, since the annotation removes it elsewhere.
 */
package net.pelrevex.guardscraft.mobs;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.mobs.distance.bowman.EntityBowman;
import net.pelrevex.guardscraft.mobs.distance.bowman.RenderBowman;
import net.pelrevex.guardscraft.mobs.distance.heavybowman.EntityHeavyBowman;
import net.pelrevex.guardscraft.mobs.distance.heavybowman.RenderHeavyBowman;
import net.pelrevex.guardscraft.mobs.melee.axeman.EntityAxeman;
import net.pelrevex.guardscraft.mobs.melee.axeman.RenderAxeman;
import net.pelrevex.guardscraft.mobs.melee.halberdier.EntityHalberdier;
import net.pelrevex.guardscraft.mobs.melee.halberdier.RenderHalberdier;
import net.pelrevex.guardscraft.mobs.melee.lancer.EntityLancer;
import net.pelrevex.guardscraft.mobs.melee.lancer.RenderLancer;
import net.pelrevex.guardscraft.mobs.melee.malletman.EntityMalletman;
import net.pelrevex.guardscraft.mobs.melee.malletman.RenderMalletman;
import net.pelrevex.guardscraft.mobs.melee.milician.EntityMilician;
import net.pelrevex.guardscraft.mobs.melee.milician.RenderMilician;
import net.pelrevex.guardscraft.mobs.melee.swordman.EntitySwordman;
import net.pelrevex.guardscraft.mobs.melee.swordman.RenderSwordman;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModEntities {
	/**
	 * Register the mod entities and their loot tables.
	 */
	public static void init() {
		// Ids begin at 1 and are post-incremented, so Milician gets 1 and HeavyBowman 8. Inserting
		// or reordering a line shifts the id of every later type.
		int id = 1;

		// After the display name come the id, the mod instance, a tracking range of 64 blocks,
		// position updates every 3 ticks, velocity updates turned on, and the spawn egg's primary
		// and secondary colours. All eight types here use the same colours.
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobMilician"), EntityMilician.class, "Milician", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobSwordman"), EntitySwordman.class, "Swordman", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobLancer"), EntityLancer.class, "Lancer", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobMalletman"), EntityMalletman.class, "Malletman", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobAxeman"), EntityAxeman.class, "Axeman", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
				
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobHalberdier"), EntityHalberdier.class, "Halberdier", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobBowman"), EntityBowman.class, "Bowman", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		EntityRegistry.registerModEntity(new ResourceLocation("modid:mobHeavyBowman"), EntityHeavyBowman.class, "HeavyBowman", id++, GuardsCraft.instance, 64, 3, true, 0x996601, 0xFF01);
		
		// Adds each class's LOOT location to the loot table list so the loot system registers it.
		// All eight types registered above get an entry.
		LootTableList.func_186375_a(EntityMilician.LOOT);
		LootTableList.func_186375_a(EntitySwordman.LOOT);
		LootTableList.func_186375_a(EntityLancer.LOOT);
		LootTableList.func_186375_a(EntityMalletman.LOOT);
		LootTableList.func_186375_a(EntityAxeman.LOOT);
		LootTableList.func_186375_a(EntityHalberdier.LOOT);
		LootTableList.func_186375_a(EntityBowman.LOOT);
		LootTableList.func_186375_a(EntityHeavyBowman.LOOT);
	}
	
	/**
	 * Register entity rendering handler
	 */
	@SideOnly(Side.CLIENT)
	public static void initModels() {
		// Pairs each entity class with its own renderer factory. An entity registered in init but
		// left out here gets no renderer from this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityMilician.class, RenderMilician.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntitySwordman.class, RenderSwordman.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityLancer.class, RenderLancer.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityMalletman.class, RenderMalletman.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityAxeman.class, RenderAxeman.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityHalberdier.class, RenderHalberdier.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityBowman.class, RenderBowman.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityHeavyBowman.class, RenderHeavyBowman.FACTORY);
	}
}
