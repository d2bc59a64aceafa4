// Stand-in for Minecraft's ServerWorld (1.16): the server side's world (isRemote false); it holds no structures.
package net.minecraft.world.server;

import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.StructureManager;

public class ServerWorld extends World implements IServerWorld {
    private final StructureManager structureManager = new StructureManager();

    public ServerWorld() {
        super(false);
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }

    public StructureManager func_241112_a_() {
        return structureManager;
    }
}
