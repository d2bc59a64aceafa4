// Stand-in for Forge's ForgeRegistryEntry (1.16): keeps an entry's registry name; a bare name takes the loading mod's namespace.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        if (getRegistryName() != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
        }
        this.registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name);
        return (V) this;
    }

    @Override
    public final V setRegistryName(ResourceLocation name) {
        return setRegistryName(name.toString());
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
