// Stand-in for Minecraft's IWorldPosCallable (1.16): a world and position a container is bound to.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    /**
     * of: bound to this world and position.
     */
    static IWorldPosCallable func_221488_a(final World world, final BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(world, pos));
            }
        };
    }

    /**
     * apply.
     */
    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);

    /**
     * applyOrElse.
     */
    default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T defaultValue) {
        return this.func_221484_a(function).orElse(defaultValue);
    }
}
