// Stand-in for Forge's NonNullSupplier (1.16): a supplier that never gives null.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
    @Nonnull
    T get();
}
