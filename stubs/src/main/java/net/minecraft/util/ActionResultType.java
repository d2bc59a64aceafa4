// Stand-in for Minecraft's ActionResultType (1.16): the outcome of using an item or block.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    /**
     * SUCCESS on the client, CONSUME on the server.
     */
    public static ActionResultType func_233537_a_(boolean isRemote) {
        return isRemote ? SUCCESS : CONSUME;
    }
}
