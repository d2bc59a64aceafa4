// Stand-in for Minecraft's TileEntityType (1.16): a registered kind of tile entity; its factory and
// valid blocks are not kept here (blocks make their tile entities).
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    /** The vanilla spawner's type (host internal; the game holds one such constant per vanilla tile entity). */
    public static final TileEntityType<MobSpawnerTileEntity> MOB_SPAWNER = Builder.func_223042_a(MobSpawnerTileEntity::new, Blocks.field_150474_ac).func_206865_a(null);

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Object dataFixerType) {
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, ImmutableSet.copyOf(validBlocks));
        }

        /** The data fixer type is not used here; the mod passes null. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory, blocks, dataFixerType);
        }
    }
}
