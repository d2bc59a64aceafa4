// Stand-in for Forge's IForgeContainerType (1.16): container types whose factory reads extra data from a PacketBuffer.
package net.minecraftforge.common.extensions;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.network.IContainerFactory;

public interface IForgeContainerType<T> {
    static <T extends Container> ContainerType<T> create(IContainerFactory<T> factory) {
        return new ContainerType<>(factory);
    }
}
