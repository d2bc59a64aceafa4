/*
 * Declares a setup hook and accessors for the client-side level and player.
 */
package net.pelrevex.guardscraft.proxy;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IProxy {
    void init();
    Level getClientWorld();
    Player getClientPlayer();
}
