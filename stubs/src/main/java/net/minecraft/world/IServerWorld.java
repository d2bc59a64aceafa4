// Stand-in for Minecraft's IServerWorld (1.16): a server-side world, handed to entities when they first spawn.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
    ServerWorld func_201672_e();
}
