// Stand-in for Minecraft's EntityDataManager (1.16): an entity's synced values by key. Keys get ids per class,
// counting on from the superclass's last id, as the game numbers them; nothing is sent over a network here.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * createKey: the next id after the highest one of the class or, for its first key, of its
     * nearest superclass that has keys.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            id = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            int i = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    i = NEXT_ID_MAP.get(c) + 1;
                    break;
                }
            }
            id = i;
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        NEXT_ID_MAP.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    /**
     * register: adds the key with its first value; a key id may be registered once per entity.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.entries.put(id, new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> getEntry(DataParameter<T> key) {
        DataEntry<T> entry = (DataEntry<T>) this.entries.get(key.func_187155_a());
        if (entry == null) {
            throw new IllegalStateException("Tried to use unregistered entity data " + key + " of " + this.entity.getClass().getName());
        }
        return entry;
    }

    /**
     * get.
     */
    public <T> T func_187225_a(DataParameter<T> key) {
        return this.getEntry(key).func_187206_b();
    }

    /**
     * set: a changed value is stored and the entity told (func_184206_a).
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> entry = this.getEntry(key);
        if (!Objects.equals(value, entry.func_187206_b())) {
            entry.func_187210_a(value);
            this.entity.func_184206_a(key);
            entry.func_187208_a(true);
        }
    }

    public static class DataEntry<T> {
        private T value;

        /**
         * The key is not kept, unlike Minecraft, whose entry returns it.
         */
        public DataEntry(DataParameter<T> key, T value) {
            this.value = value;
        }

        public void func_187210_a(T value) {
            this.value = value;
        }

        public T func_187206_b() {
            return this.value;
        }

        /**
         * Ignores the flag; Minecraft keeps it so the changed entry is sent to clients.
         */
        public void func_187208_a(boolean dirty) {
        }
    }
}
