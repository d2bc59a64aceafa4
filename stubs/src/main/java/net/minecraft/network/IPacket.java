// Stand-in for Minecraft's IPacket (1.16): a network message; only a type here (nothing is sent).
package net.minecraft.network;

public interface IPacket<T> {
}
