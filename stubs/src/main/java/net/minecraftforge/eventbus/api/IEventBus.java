// Stand-in for Forge's IEventBus (1.16): registers handlers and posts events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * post returns nothing here; in Forge it returns whether the event was canceled.
 */
public interface IEventBus {
    /**
     * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
     */
    void register(Object target);

    /**
     * The consumer gets every posted event its parameter type accepts.
     */
    <T extends Event> void addListener(Consumer<T> consumer);

    /**
     * Hands the event to every listener that takes it, in priority order.
     */
    void post(Event event);
}
