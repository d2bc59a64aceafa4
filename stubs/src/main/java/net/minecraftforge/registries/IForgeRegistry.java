// Stand-in for Forge's IForgeRegistry (1.16): a registry of named entries of one type.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();
}
