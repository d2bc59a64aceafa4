// Stand-in for Forge's RegistryObject (1.16): a handle to an entry that DeferredRegister fills during its registry event.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public static <T, U extends IForgeRegistryEntry<U>> RegistryObject<T> of(ResourceLocation name, IForgeRegistry<U> registry) {
        // Registry ignored here; Forge's fills the value from it.
        return new RegistryObject<>(name);
    }

    /** Takes the entry of this name from the registry. */
    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }
}
