/*
 * Creates the mod's blocks once as static instances and hands them to Forge through the nested
 * handler, whose three event methods run the registration: blocks and their tile entity classes
 * first, then items together with the item form of each block, then item models. The same
 * instances are used in every step, so a new block needs a line in register, registerItemBlocks
 * and registerModels. The two null constants are not these instances; Forge fills them from the
 * block registry after registration, and other code, such as the distance desk screen, reads them.
 */
package net.pelrevex.guardscraft.block;

import net.pelrevex.guardscraft.block.recruitmentdeskdistance.BlockRecruitmentDeskDistance;
import net.pelrevex.guardscraft.block.recruitmentdeskmelee.BlockRecruitmentDeskMelee;
import net.pelrevex.guardscraft.item.ModItems;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge matches each public static final field below by its lower-cased name within this
 * namespace, so RECRUITMENT_DESK_DISTANCE looks up recruitment_desk_distance, the second string
 * given to that block's constructor.
 */
@GameRegistry.ObjectHolder("guardscraft")

/**
 * This is the list of all mod blocks. This is where all the block is registered to the game and 
 * where each blocks pertain their properties.
 */
public class ModBlocks {

    // These fields are filled in by the object holder, looked up by their names
    public static final Block RECRUITMENT_DESK_MELEE = null;
    public static final Block RECRUITMENT_DESK_DISTANCE = null;

    // Create all mod blocks
    public static BlockBase blockBase = new BlockBase(Material.field_151575_d, "blockbase");
    public static BlockRecruitmentDeskMelee blockRecruitmentDeskMelee = new BlockRecruitmentDeskMelee("recruitmentdeskmelee", "recruitment_desk_melee");
    public static BlockRecruitmentDeskDistance blockRecruitmentDeskDistance = new BlockRecruitmentDeskDistance("recruitmentdeskdistance", "recruitment_desk_distance");
    

    public static void register(IForgeRegistry<Block> registry) {
        registry.registerAll(blockRecruitmentDeskMelee);
        registry.registerAll(blockRecruitmentDeskDistance);

        registry.registerAll(blockBase);
        // Only the two desks get a tile entity class, registered under the block's registry name
        // string; blockBase has none.
        GameRegistry.registerTileEntity(blockRecruitmentDeskMelee.getTileEntityClass(), blockRecruitmentDeskMelee.getRegistryName().toString());
        GameRegistry.registerTileEntity(blockRecruitmentDeskDistance.getTileEntityClass(), blockRecruitmentDeskDistance.getRegistryName().toString());
    }

    public static void registerItemBlocks(IForgeRegistry<Item> registry) {
        registry.registerAll(blockRecruitmentDeskMelee.createItemBlock());
        registry.registerAll(blockRecruitmentDeskDistance.createItemBlock());

        registry.registerAll(blockBase.createItemBlock());
    }

    public static void registerModels() {
        blockRecruitmentDeskMelee.registerItemModel(Item.func_150898_a(blockRecruitmentDeskMelee));
        blockRecruitmentDeskDistance.registerItemModel(Item.func_150898_a(blockRecruitmentDeskDistance));

        blockBase.registerItemModel(Item.func_150898_a(blockBase));
    }

    /**
     * The annotation subscribes these static methods to Forge's event bus, so nothing else needs
     * to call register, registerItemBlocks or registerModels.
     */
    @Mod.EventBusSubscriber
    public static class RegistrationHandler {

        @SubscribeEvent
        public static void registerBlocks(final RegistryEvent.Register<Block> event) {
            ModBlocks.register(event.getRegistry());
        }

        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            ModItems.register(event.getRegistry());
            ModBlocks.registerItemBlocks(event.getRegistry());
        }

        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event) {
            ModItems.registerModels();
            ModBlocks.registerModels();
        }

    }
}
