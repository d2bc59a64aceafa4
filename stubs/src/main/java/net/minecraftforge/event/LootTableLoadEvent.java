// Stand-in for Forge's LootTableLoadEvent (1.16): posted on MinecraftForge.EVENT_BUS when a loot table loads, so handlers can change it.
package net.minecraftforge.event;

import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private LootTable table;

    /**
     * Drops the manager and has no setTable, unlike Forge's event.
     */
    public LootTableLoadEvent(ResourceLocation name, LootTable table, LootTableManager lootTableManager) {
        this.name = name;
        this.table = table;
    }

    public ResourceLocation getName() {
        return name;
    }

    public LootTable getTable() {
        return table;
    }
}
