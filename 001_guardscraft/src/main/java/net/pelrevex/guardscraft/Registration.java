/*
 * Declares the mod's blocks, items, block entity types, menu types, entity types and one sound,
 * all under the "guardscraft" namespace. Six DeferredRegister instances collect a supplier per
 * entry as the static fields initialize. init() then attaches each register to the mod event bus.
 * The suppliers run only when Forge fires the matching registry event. Entries that depend on
 * another entry, such as a block item or block entity type needing its block, read that entry
 * through RegistryObject.get() inside their supplier, so the lookup happens after the dependency
 * exists. Other code reaches the registered objects through the public RegistryObject fields.
 */
package net.pelrevex.guardscraft;

import net.pelrevex.guardscraft.blocks.defensivesstructures.brazier.BrazierBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.brazier.BrazierTileEntity;
import net.pelrevex.guardscraft.blocks.defensivesstructures.caltrop.CaltropBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.chevaldefrise.ChevalDeFriseBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.PitchBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenBlock;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenBlockEntity;
import net.pelrevex.guardscraft.blocks.defensivesstructures.pitch.pitchoven.PitchOvenMenu;
import net.pelrevex.guardscraft.blocks.defensivesstructures.stake.StakeBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceTileEntity;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeTileEntity;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.distance.bowman.BowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanEntity;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanEntity;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanSpawn;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierSpawn;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerEntity;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerSpawn;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanSpawn;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierSpawn;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerSpawn;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanSpawn;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianSpawn;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanSpawn;
import net.pelrevex.guardscraft.items.weapons.ItemHalberd;
import net.pelrevex.guardscraft.items.weapons.ItemKnife;
import net.pelrevex.guardscraft.items.weapons.ItemLance;
import net.pelrevex.guardscraft.items.weapons.ItemMallet;
import net.pelrevex.guardscraft.items.weapons.ItemWarAxe;
import net.pelrevex.guardscraft.items.weapons.javelin.ItemJavelin;
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinEntity;
import net.pelrevex.guardscraft.items.weapons.naphtha.ItemNaphtha;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every member is static. The first touch of the class, normally the call to init(), runs all
 * field initializers below in textual order before any method body executes.
 */
public class Registration {

    /**
     * Static initializers run top to bottom, so these six registers must stay above the entry
     * fields. If they were moved below, the register() calls in the entries would hit a null
     * register and class initialization would fail. Within one register a repeated name is
     * rejected. The same name in different registers, as with recruitment_desk_melee in four of
     * them, is allowed because each registry has its own set of keys.
     */
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "guardscraft");

    /**
     * Receives plain items, block items, weapons and recruitment items alike. Its suppliers may
     * call get() on BLOCKS entries because Forge registers blocks before items.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "guardscraft");

    /**
     * Block entity types: each supplier resolves its block through get(), which works because
     * blocks are registered before block entity types.
     */
    private static final DeferredRegister<BlockEntityType<?>> TILES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "guardscraft");

    /**
     * Menu types: each supplier wraps a factory that rebuilds a menu from a window id, the player
     * inventory and an extra data buffer.
     */
    private static final DeferredRegister<MenuType<?>> CONTAINERS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "guardscraft");

    /**
     * Holds the eleven guard creature types and the two projectile types.
     */
    private static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, "guardscraft");

    /**
     * Holds the single brazier sound. Its key and its own ResourceLocation are written out
     * separately further down.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "guardscraft");

    /**
     * Must run during mod construction, before the registry events fire, or the queued suppliers
     * are never used. Calling it also forces the static fields to initialize, so every entry is
     * already queued when the registers subscribe.
     */
    public static void init(){
        // Each line fetches the mod event bus again. All six registers end up subscribed to the
        // same bus, and order among them does not matter because Forge fires the registry events
        // in its own order.
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        TILES.register(FMLJavaModLoadingContext.get().getModEventBus());
        CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());

    }

    /**
     * Plain Item with no behavior of its own. GuardsCraft.setup.itemGroup is read inside the
     * supplier, so setup must be non-null when the item registry event fires, not when this class
     * loads.
     */
    public static final RegistryObject<Item> CROWN =
            ITEMS.register("crown",
                    () -> new Item(new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Built the same way as CROWN, and it depends on GuardsCraft.setup in the same way.
     */
    public static final RegistryObject<Item> PEAK =
            ITEMS.register("peak",
                    () -> new Item(new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    //Blocks, Tiles, and Containers

    public static final RegistryObject<RecruitmentDeskMeleeBlock> RECRUITMENT_DESK_MELEE =
            BLOCKS.register("recruitment_desk_melee",
                    RecruitmentDeskMeleeBlock::new);

    /**
     * The BlockItem supplier reads RECRUITMENT_DESK_MELEE through get(). This works only because
     * blocks are registered before items. Calling get() outside the supplier, during class
     * loading, would fail because the block does not exist yet.
     */
    public static final RegistryObject<Item> RECRUITMENT_DESK_MELEE_ITEM =
            ITEMS.register("recruitment_desk_melee",
                    () -> new BlockItem(Registration.RECRUITMENT_DESK_MELEE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Passes the block entity constructor and the resolved melee desk block to m_155273_. The
     * block is looked up only when the supplier runs, after BLOCKS has been filled.
     */
    public static final RegistryObject<BlockEntityType<RecruitmentDeskMeleeTileEntity>> RECRUITMENT_DESK_MELEE_TILE =
            TILES.register("recruitment_desk_melee",
                    () -> BlockEntityType.Builder.m_155273_(RecruitmentDeskMeleeTileEntity::new,
                            Registration.RECRUITMENT_DESK_MELEE.get()).m_58966_(null));

    /**
     * The factory receives the window id, the player inventory and the extra data buffer, and
     * builds a new container from them each time this menu is opened on the receiving side.
     */
    public static final RegistryObject<MenuType<RecruitmentDeskMeleeContainer>> RECRUITMENT_DESK_MELEE_CONTAINER =
            CONTAINERS.register("recruitment_desk_melee",
                    () -> IForgeContainerType.create((windowId, inv, data) -> {
                        // Reads the desk position as the first value in the buffer. The data
                        // written when this menu is opened must begin with that BlockPos, or the
                        // position read here is wrong or the read fails.
                        BlockPos pos = data.m_130135_();
                        // The level is not sent in the buffer. It is taken by calling m_20193_()
                        // on inv.f_35978_, so only the position travels with the open request.
                        Level world = inv.f_35978_.m_20193_();
                        // inv.f_35978_ serves both as the source of the level above and as the
                        // last constructor argument.
                        return new RecruitmentDeskMeleeContainer(windowId, world, pos, inv, inv.f_35978_);
                    }));

    /**
     * Mirrors the melee desk: the same block, block item, block entity type and menu set, all
     * under recruitment_desk_distance.
     */
    public static final RegistryObject<RecruitmentDeskDistanceBlock> RECRUITMENT_DESK_DISTANCE =
            BLOCKS.register("recruitment_desk_distance",
                    RecruitmentDeskDistanceBlock::new);

    /**
     * Same dependency on block registration running first as the melee desk item.
     */
    public static final RegistryObject<Item> RECRUITMENT_DESK_DISTANCE_ITEM =
            ITEMS.register("recruitment_desk_distance",
                    () -> new BlockItem(Registration.RECRUITMENT_DESK_DISTANCE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Same binding as the melee desk block entity type, tied to the distance desk block.
     */
    public static final RegistryObject<BlockEntityType<RecruitmentDeskDistanceTileEntity>> RECRUITMENT_DESK_DISTANCE_TILE =
            TILES.register("recruitment_desk_distance",
                    () -> BlockEntityType.Builder.m_155273_(RecruitmentDeskDistanceTileEntity::new,
                            Registration.RECRUITMENT_DESK_DISTANCE.get()).m_58966_(null));

    /**
     * Identical factory to the melee menu except for the container class. The same layout applies:
     * the buffer must start with the BlockPos.
     */
    public static final RegistryObject<MenuType<RecruitmentDeskDistanceContainer>> RECRUITMENT_DESK_DISTANCE_CONTAINER =
            CONTAINERS.register("recruitment_desk_distance",
                    () -> IForgeContainerType.create((windowId, inv, data) -> {
                        // The distance desk's position is read from the buffer in the same way as
                        // the melee desk's.
                        BlockPos pos = data.m_130135_();
                        Level world = inv.f_35978_.m_20193_();
                        return new RecruitmentDeskDistanceContainer(windowId, world, pos, inv, inv.f_35978_);
                    }));

    /**
     * The brazier has a block, an item, a block entity type and an ambient sound, but no menu.
     */
    public static final RegistryObject<BrazierBlock> BRAZIER =
            BLOCKS.register("brazier",
                    BrazierBlock::new);

    /**
     * The block item resolves BRAZIER through get() when the item registry event fires.
     */
    public static final RegistryObject<Item> BRAZIER_ITEM =
            ITEMS.register("brazier",
                    () -> new BlockItem(Registration.BRAZIER.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Passes BrazierTileEntity's constructor and the resolved brazier block to m_155273_, in the
     * same way as the desk entries.
     */
    public static final RegistryObject<BlockEntityType<BrazierTileEntity>> BRAZIER_TILE =
            TILES.register("brazier",
                    () -> BlockEntityType.Builder.m_155273_(BrazierTileEntity::new,
                            Registration.BRAZIER.get()).m_58966_(null));

    /**
     * The ResourceLocation repeats the "guardscraft" namespace and the exact registry path
     * "block.brazier_file_sound", so the sound's own location equals its registry key. Changing
     * one string without the other would make them disagree.
     */
    public static final RegistryObject<SoundEvent> BRAZIER_SOUND_AMBIENT =
            SOUNDS.register("block.brazier_file_sound",
                    () -> new SoundEvent(new ResourceLocation("guardscraft", "block.brazier_file_sound")));

    /**
     * Six wood variants share ChevalDeFriseBlock. The constructor reference yields a fresh
     * instance per registry name, which is needed because one block object can hold only one
     * registry name.
     */
    public static final RegistryObject<ChevalDeFriseBlock> DARK_OAK_CHEVAL_DE_FRISE =
            BLOCKS.register("dark_oak_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    /**
     * Each variant item wraps the block field with the same wood prefix. Pairing an item with
     * another variant's block would make that item place the wrong block.
     */
    public static final RegistryObject<Item> DARK_OAK_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("dark_oak_cheval_de_frise",
                    () -> new BlockItem(Registration.DARK_OAK_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Oak variant, built by the same no-argument constructor as the other woods.
     */
    public static final RegistryObject<ChevalDeFriseBlock> OAK_CHEVAL_DE_FRISE =
            BLOCKS.register("oak_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    public static final RegistryObject<Item> OAK_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("oak_cheval_de_frise",
                    () -> new BlockItem(Registration.OAK_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Birch variant. Its only difference from the other woods is the registry name.
     */
    public static final RegistryObject<ChevalDeFriseBlock> BIRCH_CHEVAL_DE_FRISE =
            BLOCKS.register("birch_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    public static final RegistryObject<Item> BIRCH_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("birch_cheval_de_frise",
                    () -> new BlockItem(Registration.BIRCH_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Jungle variant, following the same block-then-item pattern.
     */
    public static final RegistryObject<ChevalDeFriseBlock> JUNGLE_CHEVAL_DE_FRISE =
            BLOCKS.register("jungle_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    public static final RegistryObject<Item> JUNGLE_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("jungle_cheval_de_frise",
                    () -> new BlockItem(Registration.JUNGLE_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Acacia variant, following the same block-then-item pattern.
     */
    public static final RegistryObject<ChevalDeFriseBlock> ACACIA_CHEVAL_DE_FRISE =
            BLOCKS.register("acacia_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    public static final RegistryObject<Item> ACACIA_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("acacia_cheval_de_frise",
                    () -> new BlockItem(Registration.ACACIA_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Last wood variant. A new wood needs both a block field and an item field whose supplier
     * points at that new block.
     */
    public static final RegistryObject<ChevalDeFriseBlock> SPRUCE_CHEVAL_DE_FRISE =
            BLOCKS.register("spruce_cheval_de_frise",
                    ChevalDeFriseBlock::new);

    public static final RegistryObject<Item> SPRUCE_CHEVAL_DE_FRISE_ITEM =
            ITEMS.register("spruce_cheval_de_frise",
                    () -> new BlockItem(Registration.SPRUCE_CHEVAL_DE_FRISE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Caltrop, stake and pitch are each a block paired with its block item, with no block entity
     * type or menu registered here.
     */
    public static final RegistryObject<CaltropBlock> CALTROP =
            BLOCKS.register("caltrop",
                    CaltropBlock::new);

    public static final RegistryObject<Item> CALTROP_ITEM =
            ITEMS.register("caltrop",
                    () -> new BlockItem(Registration.CALTROP.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Stake block; its item below resolves it through get() in the usual way.
     */
    public static final RegistryObject<StakeBlock> STAKE =
            BLOCKS.register("stake",
                    StakeBlock::new);

    public static final RegistryObject<Item> STAKE_ITEM =
            ITEMS.register("stake",
                    () -> new BlockItem(Registration.STAKE.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Pitch block, separate from the pitch oven that follows.
     */
    public static final RegistryObject<PitchBlock> PITCH =
            BLOCKS.register("pitch",
                    PitchBlock::new);

    public static final RegistryObject<Item> PITCH_ITEM =
            ITEMS.register("pitch",
                    () -> new BlockItem(Registration.PITCH.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * The pitch oven has a block, an item, a block entity type and a menu. Unlike the desks, its
     * menu factory ignores the buffer.
     */
    public static final RegistryObject<PitchOvenBlock> PITCH_OVEN =
            BLOCKS.register("pitch_oven",
                    PitchOvenBlock::new);

    public static final RegistryObject<Item> PITCH_OVEN_ITEM =
            ITEMS.register("pitch_oven",
                    () -> new BlockItem(Registration.PITCH_OVEN.get(),
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Same m_155273_ binding pattern as the other block entity types, tied to PITCH_OVEN.
     */
    public static final RegistryObject<BlockEntityType<PitchOvenBlockEntity>> PITCH_OVEN_TILE =
            TILES.register("pitch_oven",
                    () -> BlockEntityType.Builder.m_155273_(PitchOvenBlockEntity::new,
                            Registration.PITCH_OVEN.get()).m_58966_(null));

    /**
     * This factory ignores the data buffer and passes only windowId and the inventory, so
     * PitchOvenMenu gets no block position from the open request.
     */
    public static final RegistryObject<MenuType<PitchOvenMenu>> PITCH_OVEN_CONTAINER =
            CONTAINERS.register("pitch_oven",
                () -> IForgeContainerType.create((windowId, inv, data) -> new PitchOvenMenu(windowId, inv)));

    /**
     * All eleven guard types use the same builder chain: the CREATURE category, the floats 0.5f
     * and 2.0f passed to m_20699_, velocity updates to clients turned off, and the registry name
     * repeated in m_20712_.
     */
    public static final RegistryObject<EntityType<MilicianEntity>> MILICIAN =
            ENTITIES.register("milician",
                    () -> EntityType.Builder.m_20704_(MilicianEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("milician"));

    /**
     * Same chain as MILICIAN. Only the factory and the name differ.
     */
    public static final RegistryObject<EntityType<SwordmanEntity>> SWORDMAN =
            ENTITIES.register("swordman",
                    () -> EntityType.Builder.m_20704_(SwordmanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("swordman"));

    /**
     * Same chain as MILICIAN. The "lancer" string appears both as the key and in m_20712_.
     */
    public static final RegistryObject<EntityType<LancerEntity>> LANCER =
            ENTITIES.register("lancer",
                    () -> EntityType.Builder.m_20704_(LancerEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("lancer"));

    /**
     * Same chain as MILICIAN, with "malletman" as key and m_20712_ argument.
     */
    public static final RegistryObject<EntityType<MalletmanEntity>> MALLETMAN =
            ENTITIES.register("malletman",
                    () -> EntityType.Builder.m_20704_(MalletmanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("malletman"));

    /**
     * Same chain as MILICIAN, with "axeman" as key and m_20712_ argument.
     */
    public static final RegistryObject<EntityType<AxemanEntity>> AXEMAN =
            ENTITIES.register("axeman",
                    () -> EntityType.Builder.m_20704_(AxemanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("axeman"));

    /**
     * Same chain as MILICIAN, with "halberdier" as key and m_20712_ argument.
     */
    public static final RegistryObject<EntityType<HalberdierEntity>> HALBERDIER =
            ENTITIES.register("halberdier",
                    () -> EntityType.Builder.m_20704_(HalberdierEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("halberdier"));

    /**
     * First of the ranged guards. Its builder settings are identical to the melee guards.
     */
    public static final RegistryObject<EntityType<JavelinierEntity>> JAVELINIER =
            ENTITIES.register("javelinier",
                    () -> EntityType.Builder.m_20704_(JavelinierEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("javelinier"));

    /**
     * Same chain as the other guards, with "bowman" as key and m_20712_ argument.
     */
    public static final RegistryObject<EntityType<BowmanEntity>> BOWMAN =
            ENTITIES.register("bowman",
                    () -> EntityType.Builder.m_20704_(BowmanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("bowman"));

    /**
     * The registry name is "heavybowman" with no underscore, although the field is HEAVY_BOWMAN.
     * The m_20712_ argument and the recruitment item name use the same spelling.
     */
    public static final RegistryObject<EntityType<HeavyBowmanEntity>> HEAVY_BOWMAN =
            ENTITIES.register("heavybowman",
                    () -> EntityType.Builder.m_20704_(HeavyBowmanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("heavybowman"));

    /**
     * Same chain as the other guards, with "crossbowman" as key and m_20712_ argument.
     */
    public static final RegistryObject<EntityType<CrossbowmanEntity>> CROSSBOWMAN =
            ENTITIES.register("crossbowman",
                    () -> EntityType.Builder.m_20704_(CrossbowmanEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("crossbowman"));

    /**
     * Like HEAVY_BOWMAN, the key "naphthathrower" drops the underscore that the field name has.
     */
    public static final RegistryObject<EntityType<NaphthaThrowerEntity>> NAPHTHA_THROWER =
            ENTITIES.register("naphthathrower",
                    () -> EntityType.Builder.m_20704_(NaphthaThrowerEntity::new,
                            MobCategory.CREATURE)
                            .m_20699_(0.5f, 2.0f)
                            .setShouldReceiveVelocityUpdates(false)
                            .m_20712_("naphthathrower"));

    /**
     * Each weapon passes the iron tier plus an int and a float to its own class. The knife uses 1
     * and -2.0f.
     */
    public static final RegistryObject<Item> KNIFE =
            ITEMS.register("knife",
                    () -> new ItemKnife(
                            Tiers.IRON, 1, -2.0f,
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Lance, mallet and halberd all pass 3 and -2.9f, so any difference between them comes from
     * their own classes.
     */
    public static final RegistryObject<Item> LANCE =
            ITEMS.register("lance",
                    () -> new ItemLance(
                            Tiers.IRON, 3, -2.9f,
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Same numbers as LANCE and HALBERD.
     */
    public static final RegistryObject<Item> MALLET =
            ITEMS.register("mallet",
                    () -> new ItemMallet(
                            Tiers.IRON, 3, -2.9f,
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * The war axe shares the int 3 but uses -2.4f, between the knife's -2.0f and the lance's
     * -2.9f.
     */
    public static final RegistryObject<Item> WARAXE =
            ITEMS.register("waraxe",
                    () -> new ItemWarAxe(
                            Tiers.IRON, 3, -2.4f,
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Same numbers as LANCE and MALLET.
     */
    public static final RegistryObject<Item> HALBERD =
            ITEMS.register("halberd",
                    () -> new ItemHalberd(
                            Tiers.IRON, 3, -2.9f,
                            new Item.Properties().m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * The javelin passes 10 to m_41503_ before the item group is set. NAPHTHA below passes 2 in
     * the same position.
     */
    public static final RegistryObject<Item> JAVELIN =
            ITEMS.register("javelin",
                    () -> new ItemJavelin(
                            new Item.Properties().m_41503_(10).m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Unlike the melee weapons, this takes no tier or numbers in its constructor; only the
     * Properties chain carries values.
     */
    public static final RegistryObject<Item> NAPHTHA =
            ITEMS.register("naphtha",
                    () -> new ItemNaphtha(
                            new Item.Properties().m_41503_(2).m_41491_(GuardsCraft.setup.itemGroup)));

    /**
     * Projectile type in the MISC category. The explicit type argument fixes the builder to
     * JavelinEntity so the result matches the field's declared type. It sets a tracking range of 4
     * and passes 20 to m_20717_.
     */
    public static final RegistryObject<EntityType<JavelinEntity>> JAVELIN_ENTITY =
            ENTITIES.register("javelin_entity",
                    () -> EntityType.Builder.<JavelinEntity>m_20704_(JavelinEntity::new,
                            MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .setTrackingRange(4)
                            .m_20717_(20)
                            .m_20712_("javelin_entity"));

    /**
     * Built exactly like JAVELIN_ENTITY, differing only in the factory and the name.
     */
    public static final RegistryObject<EntityType<NaphthaEntity>> NAPHTHA_ENTITY =
            ENTITIES.register("naphtha_entity",
                    () -> EntityType.Builder.<NaphthaEntity>m_20704_(NaphthaEntity::new,
                            MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .setTrackingRange(4)
                            .m_20717_(20)
                            .m_20712_("naphtha_entity"));

    //Recruitment Items

    public static final RegistryObject<MilicianSpawn> RECRUITMENT_MILICIAN =
            ITEMS.register("recruitment_milician",
                    () -> new MilicianSpawn());

    /**
     * The recruitment items are built with no arguments, so none of their properties are set in
     * this file.
     */
    public static final RegistryObject<SwordmanSpawn> RECRUITMENT_SWORDMAN =
            ITEMS.register("recruitment_swordman",
                    () -> new SwordmanSpawn());

    /**
     * Same no-argument pattern; "recruitment_lancer" pairs by name with the "lancer" entity type.
     */
    public static final RegistryObject<LancerSpawn> RECRUITMENT_LANCER =
            ITEMS.register("recruitment_lancer",
                    () -> new LancerSpawn());

    /**
     * Same no-argument pattern, paired by name with "malletman".
     */
    public static final RegistryObject<MalletmanSpawn> RECRUITMENT_MALLETMAN =
            ITEMS.register("recruitment_malletman",
                    () -> new MalletmanSpawn());

    /**
     * Same no-argument pattern, paired by name with "axeman".
     */
    public static final RegistryObject<AxemanSpawn> RECRUITMENT_AXEMAN =
            ITEMS.register("recruitment_axeman",
                    () -> new AxemanSpawn());

    /**
     * Same no-argument pattern, paired by name with "halberdier".
     */
    public static final RegistryObject<HalberdierSpawn> RECRUITMENT_HALBERDIER =
            ITEMS.register("recruitment_halberdier",
                    () -> new HalberdierSpawn());

    /**
     * First ranged recruitment item, paired by name with "javelinier".
     */
    public static final RegistryObject<JavelinierSpawn> RECRUITMENT_JAVELINIER =
            ITEMS.register("recruitment_javelinier",
                    () -> new JavelinierSpawn());

    /**
     * Same no-argument pattern, paired by name with "bowman".
     */
    public static final RegistryObject<BowmanSpawn> RECRUITMENT_BOWMAN =
            ITEMS.register("recruitment_bowman",
                    () -> new BowmanSpawn());

    /**
     * Keeps the underscore-free "heavybowman" spelling used by the entity type.
     */
    public static final RegistryObject<HeavyBowmanSpawn> RECRUITMENT_HEAVY_BOWMAN =
            ITEMS.register("recruitment_heavybowman",
                    () -> new HeavyBowmanSpawn());

    /**
     * Same no-argument pattern, paired by name with "crossbowman".
     */
    public static final RegistryObject<CrossbowmanSpawn> RECRUITMENT_CROSSBOWMAN =
            ITEMS.register("recruitment_crossbowman",
                    () -> new CrossbowmanSpawn());

    /**
     * Last recruitment item. The eleven recruitment items match the eleven guard entity types one
     * to one by name, for example recruitment_bowman with bowman.
     */
    public static final RegistryObject<NaphthaThrowerSpawn> RECRUITMENT_NAPHTHA_THROWER =
            ITEMS.register("recruitment_naphthathrower",
                    () -> new NaphthaThrowerSpawn());

}
