// Stand-in for Minecraft's Util (1.16): the few general helpers the mod uses.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    /**
     * make: hands the object to the initializer and returns it.
     */
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
