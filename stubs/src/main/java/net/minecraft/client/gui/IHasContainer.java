// Stand-in for Minecraft's IHasContainer (1.16): a screen that shows a container.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
}
