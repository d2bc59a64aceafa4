// Stand-in for Minecraft's IPacket (1.16): a message written to and read from a PacketBuffer.
package net.minecraft.network;

public interface IPacket<T> {
}
