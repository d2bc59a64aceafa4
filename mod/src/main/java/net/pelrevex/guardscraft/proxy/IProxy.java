/*
 * Contract for side-dependent access: a setup hook plus client world and player lookups.
 */
package net.pelrevex.guardscraft.proxy;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public interface IProxy {

    void init();

    World getClientWorld();

    PlayerEntity getClientPlayer();

}
