// Stand-in for Minecraft's MinecraftServer (1.16): only a type here; the stand-in has no server object, so
// Entity.func_184102_h answers null.
package net.minecraft.server;

public class MinecraftServer {
}
