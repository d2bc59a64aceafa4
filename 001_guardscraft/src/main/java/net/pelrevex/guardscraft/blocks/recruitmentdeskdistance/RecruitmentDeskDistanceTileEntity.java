/*
 * Block entity created by the ranged recruitment desk; it stores no data of its own and takes its
 * type from Registration.RECRUITMENT_DESK_DISTANCE_TILE.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RecruitmentDeskDistanceTileEntity extends BlockEntity {

    public RecruitmentDeskDistanceTileEntity(BlockPos pos, BlockState state) {
        super(Registration.RECRUITMENT_DESK_DISTANCE_TILE.get(), pos, state);
    }
}
