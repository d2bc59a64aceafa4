// Stand-in for Minecraft's ContainerType (1.16): a registered kind of menu, holding the factory
// that builds its container on the client.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    /**
     * The factory; an IContainerFactory when made by IForgeContainerType.create, which also reads
     * the extra data the server sent.
     */
    public final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * create: the container without extra data.
     */
    public T func_221506_a(int windowId, PlayerInventory playerInventory) {
        return this.factory.create(windowId, playerInventory);
    }

    /**
     * The container from the extra data the server wrote, for a factory that reads it.
     */
    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        if (this.factory instanceof IContainerFactory) {
            return ((IContainerFactory<T>) this.factory).create(windowId, playerInventory, extraData);
        }
        return this.factory.create(windowId, playerInventory);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }
}
