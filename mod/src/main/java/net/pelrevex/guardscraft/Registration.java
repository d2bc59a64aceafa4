/*
 * Declares, in six Forge deferred registers under the guardscraft namespace, the blocks, block
 * items, tile entity types, container types, entity types and sound event used by the mod. Each
 * static field hands one register a name and a supplier while the class initializes. The supplier
 * runs only later, when Forge fires that registry's event, and the returned RegistryObject
 * resolves to the built instance only after that. Calling init both forces that class
 * initialization and attaches the registers to the mod event bus, so every entry is queued before
 * any event fires. Suppliers that call get on another entry rely on blocks being registered before
 * items, tile entity types and containers.
 */
package net.pelrevex.guardscraft;

import net.pelrevex.guardscraft.blocks.defensivesstructures.brazier.BrazierBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.brazier.BrazierTileEntity;
import net.pelrevex.guardscraft.blocks.defensivesstructures.caltrop.CaltropBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.chevaldefrise.ChevalDeFriseBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.PitchBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenContainer;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenTileEntity;
import net.pelrevex.guardscraft.blocks.defensivesstructures.stake.StakeBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceTileEntity;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeTileEntity;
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
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinEntity;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state, and each public field is a RegistryObject handle that other code reads
 * with get() once the matching registry event has run.
 */
public class Registration {

	/**
	 * All six registers share the "guardscraft" namespace, so an entry's full id is that namespace
	 * plus the name given to register, for example guardscraft:brazier. A name only has to be
	 * unique within one register, which is why the desks, brazier and pitch oven reuse one name
	 * across the block, item, tile and container registers.
	 */
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "guardscraft");
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "guardscraft");
	private static final DeferredRegister<TileEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "guardscraft");
	private static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "guardscraft");
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "guardscraft");
	/**
	 * Holds the single brazier sound; its register is attached like the others even though only
	 * one entry uses it.
	 */
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "guardscraft");
	
	/**
	 * Because this is a static method, the JVM runs every static field initializer below before
	 * the body starts. Each register therefore already holds its full list of suppliers when it is
	 * attached. This has to run before the registry events fire, or none of these entries are
	 * registered.
	 */
	public static void init() {
		
		// Each line fetches the mod event bus from the loading context again; the order of
		// attaching does not decide the order of the registry events, which Forge fixes itself.
		BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
		ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
		TILES.register(FMLJavaModLoadingContext.get().getModEventBus());
		CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
		ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
		SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
		
	}
	
	// Misc items
	public static final RegistryObject<Item> PEAK = ITEMS.register("peak", () -> new Item(new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	
	// Recruitment Desks
	public static final RegistryObject<RecruitmentDeskMeleeBlock> RECRUITMENT_DESK_MELEE = BLOCKS.register("recruitment_desk_melee", RecruitmentDeskMeleeBlock::new);
	/**
	 * The BlockItem supplier calls RECRUITMENT_DESK_MELEE.get(), which works only because Forge
	 * fires the block registry event before the item one; the same call made at
	 * class-initialization time would fail, since the block does not exist yet.
	 */
	public static final RegistryObject<Item> RECRUITMENT_DESK_MELEE_ITEM = ITEMS.register("recruitment_desk_melee", () -> new BlockItem(RECRUITMENT_DESK_MELEE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup) ));
	/**
	 * The tile type names the melee desk block as its only valid block, read at registry time like
	 * the item above; it is built the same way as the other three tile types here.
	 */
	public static final RegistryObject<TileEntityType<RecruitmentDeskMeleeTileEntity>> RECRUITMENT_DESK_MELEE_TILE = TILES.register("recruitment_desk_melee", () -> TileEntityType.Builder.func_223042_a(RecruitmentDeskMeleeTileEntity::new, 
			RECRUITMENT_DESK_MELEE.get()).func_206865_a(null));
	/**
	 * The client builds this container from the packet that opens the screen, so the factory gets
	 * the window id, the player inventory and a buffer holding whatever extra data the opening
	 * side wrote.
	 */
	public static final RegistryObject<ContainerType<RecruitmentDeskMeleeContainer>> RECRUITMENT_DESK_MELEE_CONTAINER = CONTAINERS.register("recruitment_desk_melee",
			() -> IForgeContainerType.create((windowId, inv, data) -> {
				// Reading must follow the writing order on the opening side; here a single block
				// position is the only value taken from the buffer, so that side must write
				// exactly that position first.
				BlockPos pos = data.func_179259_c();
				// World and player come from the proxy rather than from the inventory, so this
				// factory expects to run where the proxy can return a client world and client
				// player.
				return new RecruitmentDeskMeleeContainer(windowId, GuardsCraft.proxy.getClientWorld(), pos, inv, GuardsCraft.proxy.getClientPlayer());
			}));
	
	/**
	 * Same four-part pattern as the melee desk: a block, its item, a tile type bound to this block
	 * alone, and a container whose factory reads a position.
	 */
	public static final RegistryObject<RecruitmentDeskDistanceBlock> RECRUITMENT_DESK_DISTANCE = BLOCKS.register("recruitment_desk_distance", RecruitmentDeskDistanceBlock::new);
	public static final RegistryObject<Item> RECRUITMENT_DESK_DISTANCE_ITEM = ITEMS.register("recruitment_desk_distance", () -> new BlockItem(RECRUITMENT_DESK_DISTANCE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup) ));
	public static final RegistryObject<TileEntityType<RecruitmentDeskDistanceTileEntity>> RECRUITMENT_DESK_DISTANCE_TILE = TILES.register("recruitment_desk_distance", () -> TileEntityType.Builder.func_223042_a(RecruitmentDeskDistanceTileEntity::new, 
			RECRUITMENT_DESK_DISTANCE.get()).func_206865_a(null));
	public static final RegistryObject<ContainerType<RecruitmentDeskDistanceContainer>> RECRUITMENT_DESK_DISTANCE_CONTAINER = CONTAINERS.register("recruitment_desk_distance",
			() -> IForgeContainerType.create((windowId, inv, data) -> {
				BlockPos pos = data.func_179259_c();
				// Passes the same arguments in the same order as the melee desk container, with
				// the position read just above.
				return new RecruitmentDeskDistanceContainer(windowId, GuardsCraft.proxy.getClientWorld(), pos, inv, GuardsCraft.proxy.getClientPlayer());
			}));
	
	// Defensive Structures
	public static final RegistryObject<BrazierBlock> BRAZIER = BLOCKS.register("brazier", BrazierBlock::new);
	/**
	 * The brazier gets a block, an item and a tile type but no container type, unlike the desks
	 * and the pitch oven.
	 */
	public static final RegistryObject<Item> BRAZIER_ITEM = ITEMS.register("brazier", () -> new BlockItem(BRAZIER.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	/**
	 * The brazier block is the only valid block for this tile type, read when the tile registry
	 * event runs.
	 */
	public static final RegistryObject<TileEntityType<BrazierTileEntity>> BRAZIER_TILE = TILES.register("brazier", () -> TileEntityType.Builder.func_223042_a(BrazierTileEntity::new, 
			BRAZIER.get()).func_206865_a(null));	
	/**
	 * The registry name and the SoundEvent's own location are the same string, so the id it is
	 * registered under, guardscraft:block.brazier_file_sound, and the id the event carries agree.
	 */
	public static final RegistryObject<SoundEvent> BRAZIER_SOUND_AMBIENT = SOUNDS.register("block.brazier_file_sound", () -> new SoundEvent(new ResourceLocation("guardscraft", "block.brazier_file_sound")));
			
	// Defensive Structure: Cheval de Frises
	public static final RegistryObject<ChevalDeFriseBlock> DARK_OAK_CHEVAL_DE_FRISE = BLOCKS.register("dark_oak_cheval_de_frise", ChevalDeFriseBlock::new);
	/**
	 * Six wood variants each register a separate ChevalDeFriseBlock built by the same no-argument
	 * constructor, so the block instances are set up identically and differ only in their registry
	 * names.
	 */
	public static final RegistryObject<Item> DARK_OAK_CHEVAL_DE_FRISE_ITEM = ITEMS.register("dark_oak_cheval_de_frise", () -> new BlockItem(DARK_OAK_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	public static final RegistryObject<ChevalDeFriseBlock> OAK_CHEVAL_DE_FRISE = BLOCKS.register("oak_cheval_de_frise", ChevalDeFriseBlock::new);
	/**
	 * Each variant's BlockItem wraps its own block, fetched with get() when the item event runs.
	 */
	public static final RegistryObject<Item> OAK_CHEVAL_DE_FRISE_ITEM = ITEMS.register("oak_cheval_de_frise", () -> new BlockItem(OAK_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	public static final RegistryObject<ChevalDeFriseBlock> BIRCH_CHEVAL_DE_FRISE = BLOCKS.register("birch_cheval_de_frise", ChevalDeFriseBlock::new);
	public static final RegistryObject<Item> BIRCH_CHEVAL_DE_FRISE_ITEM = ITEMS.register("birch_cheval_de_frise", () -> new BlockItem(BIRCH_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	public static final RegistryObject<ChevalDeFriseBlock> JUNGLE_CHEVAL_DE_FRISE = BLOCKS.register("jungle_cheval_de_frise", ChevalDeFriseBlock::new);
	public static final RegistryObject<Item> JUNGLE_CHEVAL_DE_FRISE_ITEM = ITEMS.register("jungle_cheval_de_frise", () -> new BlockItem(JUNGLE_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	public static final RegistryObject<ChevalDeFriseBlock> ACACIA_CHEVAL_DE_FRISE = BLOCKS.register("acacia_cheval_de_frise", ChevalDeFriseBlock::new);
	public static final RegistryObject<Item> ACACIA_CHEVAL_DE_FRISE_ITEM = ITEMS.register("acacia_cheval_de_frise", () -> new BlockItem(ACACIA_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	public static final RegistryObject<ChevalDeFriseBlock> SPRUCE_CHEVAL_DE_FRISE = BLOCKS.register("spruce_cheval_de_frise", ChevalDeFriseBlock::new);
	public static final RegistryObject<Item> SPRUCE_CHEVAL_DE_FRISE_ITEM = ITEMS.register("spruce_cheval_de_frise", () -> new BlockItem(SPRUCE_CHEVAL_DE_FRISE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	
	// Defensive Structure: Caltrop
	public static final RegistryObject<CaltropBlock> CALTROP = BLOCKS.register("caltrop", CaltropBlock::new);
	/**
	 * Caltrop, stake and pitch each add only a block and its BlockItem, with no tile type or
	 * container.
	 */
	public static final RegistryObject<Item> CALTROP_ITEM = ITEMS.register("caltrop", () -> new BlockItem(CALTROP.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	
	// Defensive Structure: Stake
	public static final RegistryObject<StakeBlock> STAKE = BLOCKS.register("stake", StakeBlock::new);
	/**
	 * Stake follows the same block-plus-item pattern as the caltrop above.
	 */
	public static final RegistryObject<Item> STAKE_ITEM = ITEMS.register("stake", () -> new BlockItem(STAKE.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	
	// Defensive Structure: Pitch
	public static final RegistryObject<PitchBlock> PITCH = BLOCKS.register("pitch", PitchBlock::new);
	/**
	 * Pitch is registered as its own block, separate from the pitch oven below.
	 */
	public static final RegistryObject<Item> PITCH_ITEM = ITEMS.register("pitch", () -> new BlockItem(PITCH.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	
	// Defensive Structure: Pitch Oven
	public static final RegistryObject<PitchOvenBlock> PITCH_OVEN = BLOCKS.register("pitch_oven", PitchOvenBlock::new);
	/**
	 * The pitch oven is the only defensive structure here with all of block, item, tile type and
	 * container type.
	 */
	public static final RegistryObject<Item> PITCH_OVEN_ITEM = ITEMS.register("pitch_oven", () -> new BlockItem(PITCH_OVEN.get(), new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup)));
	/**
	 * Bound to the pitch oven block alone, read at registry time like the other tile types.
	 */
	public static final RegistryObject<TileEntityType<PitchOvenTileEntity>> PITCH_OVEN_TILE = TILES.register("pitch_oven", () -> TileEntityType.Builder.func_223042_a(PitchOvenTileEntity::new, 
			PITCH_OVEN.get()).func_206865_a(null));
	/**
	 * Unlike the desk factories, this one ignores the extra data buffer and builds the container
	 * from the window id and player inventory only, so no block position reaches the client-side
	 * container.
	 */
	public static final RegistryObject<ContainerType<PitchOvenContainer>> PITCH_OVEN_CONTAINER = CONTAINERS.register("pitch_oven",
			() -> IForgeContainerType.create((windowId, inv, data) -> new PitchOvenContainer(windowId, inv)));
	
	// Entities
	
	// Melee Entities
	public static final RegistryObject<EntityType<MilicianEntity>> MILICIAN = ENTITIES.register("milician",
			() -> EntityType.Builder.func_220322_a(MilicianEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("milician"));
	/**
	 * Like the milician above, each guard type is built from its constructor with the CREATURE
	 * classification and velocity updates turned off, and the string passed to the last builder
	 * call repeats its registry name.
	 */
	public static final RegistryObject<EntityType<SwordmanEntity>> SWORDMAN = ENTITIES.register("swordman",
			() -> EntityType.Builder.func_220322_a(SwordmanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("swordman"));
	public static final RegistryObject<EntityType<LancerEntity>> LANCER = ENTITIES.register("lancer",
			() -> EntityType.Builder.func_220322_a(LancerEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("lancer"));
	public static final RegistryObject<EntityType<MalletmanEntity>> MALLETMAN = ENTITIES.register("malletman",
			() -> EntityType.Builder.func_220322_a(MalletmanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("malletman"));
	public static final RegistryObject<EntityType<AxemanEntity>> AXEMAN = ENTITIES.register("axeman",
			() -> EntityType.Builder.func_220322_a(AxemanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("axeman"));
	/**
	 * Halberdier closes the six melee guard types.
	 */
	public static final RegistryObject<EntityType<HalberdierEntity>> HALBERDIER = ENTITIES.register("halberdier",
			() -> EntityType.Builder.func_220322_a(HalberdierEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("halberdier"));
	// Distance Entities
	public static final RegistryObject<EntityType<JavelinierEntity>> JAVELINIER = ENTITIES.register("javelinier",
			() -> EntityType.Builder.func_220322_a(JavelinierEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("javelinier"));
	/**
	 * The distance guards use the same builder settings as the melee ones; only the entity class
	 * and name change.
	 */
	public static final RegistryObject<EntityType<BowmanEntity>> BOWMAN = ENTITIES.register("bowman",
			() -> EntityType.Builder.func_220322_a(BowmanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("bowman"));
	/**
	 * The registry name heavybowman has no underscore, unlike the field HEAVY_BOWMAN, so any
	 * lookup by id must use guardscraft:heavybowman.
	 */
	public static final RegistryObject<EntityType<HeavyBowmanEntity>> HEAVY_BOWMAN = ENTITIES.register("heavybowman",
			() -> EntityType.Builder.func_220322_a(HeavyBowmanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("heavybowman"));
	public static final RegistryObject<EntityType<CrossbowmanEntity>> CROSSBOWMAN = ENTITIES.register("crossbowman",
			() -> EntityType.Builder.func_220322_a(CrossbowmanEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("crossbowman"));
	/**
	 * Same naming rule as the heavy bowman: the id is guardscraft:naphthathrower, with no
	 * underscore.
	 */
	public static final RegistryObject<EntityType<NaphthaThrowerEntity>> NAPHTHA_THROWER = ENTITIES.register("naphthathrower",
			() -> EntityType.Builder.func_220322_a(NaphthaThrowerEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(false).func_206830_a("naphthathrower"));
	// Projectiles
	public static final RegistryObject<EntityType<JavelinEntity>> JAVELIN_ENTITY = ENTITIES.register("javelin_entity",
			() -> EntityType.Builder.<JavelinEntity>func_220322_a(JavelinEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setTrackingRange(4).func_233608_b_(20).func_206830_a("javelin_entity"));
	/**
	 * Like the javelin above, this projectile is MISC rather than CREATURE, spells out its type
	 * argument on the builder, and shares the javelin's settings, including a tracking range of 4,
	 * which the guard types do not set.
	 */
	public static final RegistryObject<EntityType<NaphthaEntity>> NAPHTHA_ENTITY = ENTITIES.register("naphtha_entity",
			() -> EntityType.Builder.<NaphthaEntity>func_220322_a(NaphthaEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setTrackingRange(4).func_233608_b_(20).func_206830_a("naphtha_entity"));
	
}
