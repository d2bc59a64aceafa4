package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Menu of the distance recruitment desk. It holds no slots: the screen's buttons send the recruit
 * requests.
 */
public class RecruitmentDeskDistanceContainer extends Container {

    private final IWorldPosCallable desk;

    /**
     * Only world and pos are kept, wrapped for the range check. The inventory and player arguments
     * are not stored.
     */
    public RecruitmentDeskDistanceContainer(int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player) {
        super(Registration.RECRUITMENT_DESK_DISTANCE_CONTAINER.get(), windowId);
        this.desk = IWorldPosCallable.func_221488_a(world, pos);
    }

    // Usable while the desk is still there and the player is within 8 blocks of it.
    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return func_216963_a(this.desk, playerIn, Registration.RECRUITMENT_DESK_DISTANCE.get());
    }
}
