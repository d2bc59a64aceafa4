// Stand-in for Minecraft's Util (1.16): the few general helpers the mod uses.
package net.minecraft.util;

import java.util.UUID;
import java.util.function.Consumer;

public class Util {
    /**
     * The nil UUID, passed as sender of messages that come from no one.
     */
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    /**
     * make: hands the object to the initializer and returns it.
     */
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
