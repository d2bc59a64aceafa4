// Stand-in for Forge's ForgeRegistry (1.16): a name-to-entry map kept in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public synchronized void register(V value) {
        if (value == null) {
            throw new NullPointerException("Can't add null-object to the registry " + name);
        }
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new NullPointerException("Can't use a null-name for the registry " + name + ", object " + value);
        }
        // Any reused name throws here. Forge lets a name be overridden where the registry allows
        // overrides, and only warns when the same object comes again under the same name.
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Attempted to register " + key + " twice in the registry " + name + ": old " + entries.get(key) + ", new " + value);
        }
        if (keys.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name + ", as " + keys.get(value) + " and " + key);
        }
        entries.put(key, value);
        keys.put(value, key);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        // An unknown key gives null here. A defaulted Forge registry, such as blocks or items,
        // returns its default entry instead.
        return entries.get(key);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public String toString() {
        return "Registry[" + name + "]";
    }
}
