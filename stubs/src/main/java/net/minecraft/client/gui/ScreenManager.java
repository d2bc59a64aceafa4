// Stand-in for Minecraft's ScreenManager (1.16): the screen factory registered for each container
// type, which opens the screen of a container the server opened.
package net.minecraft.client.gui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new LinkedHashMap<>();

    /**
     * registerFactory.
     */
    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        IScreenFactory<?, ?> previous = FACTORIES.put(type, factory);
        if (previous != null) {
            throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
        }
    }

    /**
     * The registered factories by container type (host internal).
     */
    public static Map<ContainerType<?>, IScreenFactory<?, ?>> getFactories() {
        return Collections.unmodifiableMap(FACTORIES);
    }

    /**
     * Opens the screen of the container the client player has open when its window id and type
     * match (so the container made from the server's extra data is the one shown), else of a new
     * container of the type; false when no factory is registered (host internal).
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T extends Container> boolean openScreen(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title) {
        IScreenFactory factory = FACTORIES.get(type);
        if (factory == null) {
            // Here a missing factory gives false; the game's openScreen returns nothing and only
            // logs a warning.
            return false;
        }
        PlayerEntity player = minecraft.field_71439_g;
        PlayerInventory inventory = player.field_71071_by;
        Container container = player.field_71070_bA;
        if (!isOpen(container, type, windowId)) {
            container = type.func_221506_a(windowId, inventory);
        }
        Screen screen = (Screen) factory.create(container, inventory, title);
        player.field_71070_bA = container;
        minecraft.func_147108_a(screen);
        return true;
    }

    private static boolean isOpen(Container container, ContainerType<?> type, int windowId) {
        if (container == null || container.field_75152_c != windowId) {
            return false;
        }
        try {
            return container.func_216957_a() == type;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T container, PlayerInventory playerInventory, ITextComponent title);
    }
}
