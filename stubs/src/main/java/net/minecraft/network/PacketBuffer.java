// Stand-in for Minecraft's PacketBuffer (1.16): a netty heap ByteBuf with the game's own string and
// block position writers and readers.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer extends UnpooledHeapByteBuf {

    /** Starts with what the given buffer still has to read. */
    public PacketBuffer(ByteBuf wrapped) {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        this.writeBytes(wrapped);
    }

    /**
     * writeString: UTF-8 bytes after their count, at most 32767 bytes.
     */
    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }
        // Count as a plain int, unlike Minecraft's VarInt; the reader below must match.
        this.writeInt(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    /**
     * readString with a maximum length.
     */
    public String func_150789_c(int maxLength) {
        int length = this.readInt();
        if (length < 0 || length > maxLength * 4) {
            throw new IllegalStateException("The received encoded string buffer length is out of range (" + length + ")");
        }
        String string = this.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (string.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        }
        return string;
    }

    /**
     * writeBlockPos: x, y and z as ints.
     */
    public PacketBuffer func_179255_a(BlockPos pos) {
        // Three ints, unlike Minecraft's single packed long.
        this.writeInt(pos.func_177958_n());
        this.writeInt(pos.func_177956_o());
        this.writeInt(pos.func_177952_p());
        return this;
    }

    /**
     * readBlockPos.
     */
    public BlockPos func_179259_c() {
        return new BlockPos(this.readInt(), this.readInt(), this.readInt());
    }
}
