/*
 * Holds the desk block, tile entity type and container type for the melee and distance desks,
 * which Forge's ObjectHolder injection fills in after the registry events in RegistryEvents run.
 * Each group of three fields shares one registry id, and injection tells them apart by the field's
 * type.
 */
package net.pelrevex.guardscraft.blocks;

import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskdistance.RecruitmentDeskDistanceTile;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeContainer;
import net.pelrevex.guardscraft.blocks.recruitmentdeskmelee.RecruitmentDeskMeleeTile;
import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "guardscraft")
public class ModBlocks
{
    /**
     * Holds null until the block registry event has run and injection has taken place, so code
     * that reads these fields earlier sees null.
     */
    @ObjectHolder("guardscraft:recruitment_desk_melee") public static Block RECRUITMENT_DESK_MELEE;
    @ObjectHolder("guardscraft:recruitment_desk_melee") public static TileEntityType<RecruitmentDeskMeleeTile> RECRUITMENT_DESK_MELEE_TILE;
    @ObjectHolder("guardscraft:recruitment_desk_melee") public static ContainerType<RecruitmentDeskMeleeContainer> RECRUITMENT_DESK_MELEE_CONTAINER;

    @ObjectHolder("guardscraft:recruitment_desk_distance") public static Block RECRUITMENT_DESK_DISTANCE;
    @ObjectHolder("guardscraft:recruitment_desk_distance") public static TileEntityType<RecruitmentDeskDistanceTile> RECRUITMENT_DESK_DISTANCE_TILE;
    @ObjectHolder("guardscraft:recruitment_desk_distance") public static ContainerType<RecruitmentDeskDistanceContainer> RECRUITMENT_DESK_DISTANCE_CONTAINER;
}
