package net.pelrevex.guardscraft.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/**
 * Client-only implementation of IProxy; it reads state from the running Minecraft client, so it
 * must never be used on a dedicated server.
 */
public class ClientProxy implements IProxy {

    @Override
    public void init() {

    }

    // Used to get the client-side world
    @Override
    public World getClientWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }

    // Used to get the client-side player
    @Override
    public PlayerEntity getClientPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }

}
