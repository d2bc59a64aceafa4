// Stand-in for Minecraft's ActionResult (1.16): an ActionResultType with the resulting value; the stand-in keeps neither.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(ActionResultType type, T result) {
    }

    public static <T> ActionResult<T> func_226249_b_(T result) {
        return new ActionResult<>(ActionResultType.CONSUME, result);
    }

    public static <T> ActionResult<T> func_226250_c_(T result) {
        return new ActionResult<>(ActionResultType.PASS, result);
    }

    public static <T> ActionResult<T> func_226251_d_(T result) {
        return new ActionResult<>(ActionResultType.FAIL, result);
    }
}
