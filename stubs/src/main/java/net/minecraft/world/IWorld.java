// Stand-in for Minecraft's IWorld (1.16): a world that can be changed: blocks and entities added, difficulty by place.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);

    DifficultyInstance func_175649_E(BlockPos pos);

    Random func_201674_k();
}
