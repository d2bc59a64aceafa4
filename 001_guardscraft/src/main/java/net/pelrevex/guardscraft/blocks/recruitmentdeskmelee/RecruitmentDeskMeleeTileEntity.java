/*
 * A block entity with no fields or logic of its own; the constructor only passes the given
 * position and state to BlockEntity, along with the type from
 * Registration.RECRUITMENT_DESK_MELEE_TILE.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RecruitmentDeskMeleeTileEntity extends BlockEntity{

    public RecruitmentDeskMeleeTileEntity(BlockPos pos, BlockState state){
        super(Registration.RECRUITMENT_DESK_MELEE_TILE.get(),pos,state);
    }
   
}
