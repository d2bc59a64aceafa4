// Stand-in for Minecraft's MobSpawnerTileEntity (1.16): the spawner block's tile entity, holding its spawner logic (it spawns nothing here).
package net.minecraft.tileentity;

import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity {
    private final AbstractSpawner spawnerLogic = new AbstractSpawner() {
    };

    public MobSpawnerTileEntity() {
        super(TileEntityType.MOB_SPAWNER);
    }

    public AbstractSpawner func_145881_a() {
        return spawnerLogic;
    }
}
