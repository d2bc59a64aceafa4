// Stand-in for Minecraft's ServerWorld (1.16): the server side's world (isRemote false); it holds no structures,
// and the loot tables that the game's server would hold.
package net.minecraft.world.server;

import net.minecraft.loot.LootTableManager;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.StructureManager;

public class ServerWorld extends World implements IServerWorld {
    private final StructureManager structureManager = new StructureManager();
    private final LootTableManager lootTables = new LootTableManager();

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

    /** The server's loot tables (the game reaches them through its server). */
    public LootTableManager lootTables() {
        return lootTables;
    }
}
