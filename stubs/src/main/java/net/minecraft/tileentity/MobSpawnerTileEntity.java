// Stand-in for Minecraft's MobSpawnerTileEntity (1.16): the spawner block's tile entity, holding its spawner logic (it spawns nothing here).
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity {
    private final AbstractSpawner spawnerLogic = new AbstractSpawner() {
        @Override
        public World func_98271_a() {
            return field_145850_b;
        }

        @Override
        public BlockPos func_177221_b() {
            return field_174879_c;
        }
    };

    public MobSpawnerTileEntity() {
        super(TileEntityType.MOB_SPAWNER);
    }

    public AbstractSpawner func_145881_a() {
        return spawnerLogic;
    }
}
