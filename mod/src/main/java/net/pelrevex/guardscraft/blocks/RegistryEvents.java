/*
 * Handles Forge's mod-bus registry events to register the melee and distance recruitment desks as
 * blocks, block items, tile entity types and container types, all under the ids
 * recruitment_desk_melee and recruitment_desk_distance. Item and tile registration read the
 * injected block fields of ModBlocks. They rely on Forge firing the block registry event before
 * those events, or the fields would still be null.
 */
package net.pelrevex.guardscraft.blocks;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceTile;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeBlock;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeTile;
import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEvents {

    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> event) {
        // No registry name is set here, so each block must already carry one that matches the
        // ObjectHolder ids in ModBlocks.
        event.getRegistry().register(new RecruitmentDeskMeleeBlock());
        event.getRegistry().register(new RecruitmentDeskDistanceBlock());
    }

    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> event) {
        // Both block items share this one Properties instance, which puts them in the mod's item
        // group, so a change to it affects both.
        final Item.Properties properties = new Item.Properties().func_200916_a(GuardsCraft.setup.itemGroup);
        event.getRegistry().register(new BlockItem(ModBlocks.RECRUITMENT_DESK_MELEE, properties).setRegistryName("recruitment_desk_melee"));
        event.getRegistry().register(new BlockItem(ModBlocks.RECRUITMENT_DESK_DISTANCE, properties).setRegistryName("recruitment_desk_distance"));
    }

    @SubscribeEvent
    public static void onTileEntityRegistry(RegistryEvent.Register<TileEntityType<?>> event) {
        // Each tile type is bound to its desk block from ModBlocks, so that field must already be
        // injected when this event fires.
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(RecruitmentDeskMeleeTile::new, ModBlocks.RECRUITMENT_DESK_MELEE)
                .func_206865_a(null).setRegistryName("recruitment_desk_melee"));
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(RecruitmentDeskDistanceTile::new, ModBlocks.RECRUITMENT_DESK_DISTANCE)
                .func_206865_a(null).setRegistryName("recruitment_desk_distance"));
    }

    @SubscribeEvent
    public static void onContainerRegistry(RegistryEvent.Register<ContainerType<?>> event) {
        // The client runs this factory when the server opens the desk screen. It reads the desk
        // position from the extra data the server sent, then builds the container against the
        // client world and client player taken from the proxy.
        event.getRegistry().register(IForgeContainerType.create((windowId, inv, data) -> {
            // The server must write the block position first in the extra data, because this read
            // assumes that order.
            BlockPos pos = data.func_179259_c();
            return new RecruitmentDeskMeleeContainer(windowId, GuardsCraft.proxy.getClientWorld(), pos, inv, GuardsCraft.proxy.getClientPlayer());
        }).setRegistryName("recruitment_desk_melee"));
        // Follows the same pattern for the distance desk, with the same requirement that the
        // position comes first in the buffer.
        event.getRegistry().register(IForgeContainerType.create((windowId, inv, data) -> {
            BlockPos pos = data.func_179259_c();
            return new RecruitmentDeskDistanceContainer(windowId, GuardsCraft.proxy.getClientWorld(), pos, inv, GuardsCraft.proxy.getClientPlayer());
        }).setRegistryName("recruitment_desk_distance"));
    }
}
