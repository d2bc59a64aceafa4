// Stand-in for Minecraft's IPacket (1.16): a message written to and read from a PacketBuffer.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T> {
    /**
     * readPacketData.
     */
    void func_148837_a(PacketBuffer buf) throws IOException;

    /**
     * writePacketData.
     */
    void func_148840_b(PacketBuffer buf) throws IOException;

    /**
     * processPacket.
     */
    void func_148833_a(T handler);
}
