/*
 * Block entity for the brazier that, on each tick, calls detectCampFires, which sets
 * setFiredArrow(true) on every AbstractBowGuardEntity found inside a box around the block.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.brazier;

import java.util.List;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.AbstractBowGuardEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BrazierTileEntity extends BlockEntity implements BlockEntityTicker<BlockEntity> {

    public BrazierTileEntity(BlockPos pos, BlockState state) {
        super(Registration.BRAZIER_TILE.get(), pos, state);
    }

    @Override
    public void m_155252_(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity) {
        this.detectCampFires();
    }

    // Lets bow guards within five blocks, and anywhere above, fire flaming arrows.
    public void detectCampFires(){
        // The box starts as this single block, grows by 5 on every side, then is extended by (0,
        // f_58857_.m_141928_(), 0); f_58857_ must be non-null when this runs.
        AABB axisAlignedBB = new AABB(this.m_58899_()).m_82400_(5).m_82363_(0, f_58857_.m_141928_(), 0);
        List<AbstractBowGuardEntity> list = f_58857_.m_45976_(AbstractBowGuardEntity.class, axisAlignedBB);
        // The flag is only ever set to true here; nothing in this class clears it when a guard
        // leaves the box.
        for(AbstractBowGuardEntity abstractGuardEntity : list){
            abstractGuardEntity.setFiredArrow(true);
        }
    }
}
