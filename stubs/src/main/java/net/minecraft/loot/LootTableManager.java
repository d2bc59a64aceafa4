// Stand-in for Minecraft's LootTableManager (1.16): loads loot tables from the data files on the classpath, posting LootTableLoadEvent for each; as Forge, it refuses a mod's table with an unnamed pool.
package net.minecraft.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableManager {
    private static LootTableManager fallback;
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** The manager for tables that were built by hand rather than loaded. */
    static synchronized LootTableManager fallback() {
        if (fallback == null) {
            fallback = new LootTableManager();
        }
        return fallback;
    }

    /**
     * getLootTableFromLocation: `data/<namespace>/loot_tables/<path>.json`, or an empty table when
     * there is none; loaded once, after LootTableLoadEvent has had its say.
     */
    public synchronized LootTable func_186521_a(ResourceLocation name) {
        // Minecraft reads all tables at reload and returns one shared empty table for unknown
        // names; here each name loads on first request, and a missing one gets its own empty table
        // and an event.
        LootTable table = tables.get(name);
        if (table != null) {
            return table;
        }
        table = load(name);
        table.manager = this;
        // Forge keeps a listener's replacement table and gives an empty one on cancellation; this
        // stub always keeps the table it posted.
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table, this));
        tables.put(name, table);
        return table;
    }

    private static LootTable load(ResourceLocation name) {
        String resource = "data/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = LootTableManager.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(resource)) {
            if (in == null) {
                return new LootTable();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return parseTable(JsonParser.parseReader(reader).getAsJsonObject(), !"minecraft".equals(name.func_110624_b()));
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("Couldn't parse loot table " + name + ": " + e);
            return new LootTable();
        }
    }

    /**
     * Forge needs a name for each pool of a table outside the minecraft namespace; the game's own
     * pools are named "main", "pool1", "pool2", … in order where their files name none.
     */
    private static LootTable parseTable(JsonObject json, boolean custom) {
        LootTable table = new LootTable();
        if (json.has("pools")) {
            JsonArray poolsJson = json.getAsJsonArray("pools");
            for (int i = 0; i < poolsJson.size(); i++) {
                JsonObject poolJson = poolsJson.get(i).getAsJsonObject();
                if (!poolJson.has("name") && custom) {
                    throw new JsonParseException("Pool #" + i + " has no name");
                }
                String poolName = poolJson.has("name") ? poolJson.get("name").getAsString() : i == 0 ? "main" : "pool" + i;
                table.addPool(parsePool(poolJson, poolName));
            }
        }
        return table;
    }

    private static LootPool parsePool(JsonObject json, String name) {
        int rolls = json.has("rolls") ? json.get("rolls").getAsInt() : 1;
        List<LootEntry> entries = new ArrayList<>();
        JsonArray entriesJson = json.has("entries") ? json.getAsJsonArray("entries") : new JsonArray();
        for (JsonElement entryJson : entriesJson) {
            entries.add(parseEntry(entryJson.getAsJsonObject()));
        }
        return new LootPool(entries, rolls, name);
    }

    /**
     * Other entry types and a rolls range object throw here and leave the table empty, and
     * conditions and functions are ignored, unlike in Minecraft.
     */
    private static LootEntry parseEntry(JsonObject json) {
        String type = new ResourceLocation(json.get("type").getAsString()).toString();
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        switch (type) {
            case "minecraft:item": {
                ResourceLocation itemName = new ResourceLocation(json.get("name").getAsString());
                Item item = ForgeRegistries.ITEMS.getValue(itemName);
                if (item == null) {
                    throw new JsonParseException("Unknown item " + itemName);
                }
                return new ItemLootEntry(item, weight);
            }
            case "minecraft:loot_table":
                return new TableLootEntry(new ResourceLocation(json.get("name").getAsString()), weight);
            default:
                throw new JsonParseException("Unsupported loot entry type " + type);
        }
    }
}
