// Stand-in for Minecraft's PacketBuffer (1.16): a netty ByteBuf (every ByteBuf member passes to the
// wrapped buffer) with the game's own writers and readers: var ints, strings, block positions,
// UUIDs, resource locations, enums and text.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ReferenceCounted;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class PacketBuffer extends ByteBuf {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    /**
     * writeVarInt: seven bits a byte, low bits first.
     */
    public PacketBuffer func_150787_b(int input) {
        while ((input & -128) != 0) {
            this.writeByte(input & 127 | 128);
            input >>>= 7;
        }
        this.writeByte(input);
        return this;
    }

    /**
     * readVarInt.
     */
    public int func_150792_a() {
        int result = 0;
        int shift = 0;
        byte current;
        do {
            current = this.readByte();
            result |= (current & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((current & 128) == 128);
        return result;
    }

    /**
     * writeString, at most 32767 characters.
     */
    public PacketBuffer func_180714_a(String string) {
        return this.func_211400_a(string, 32767);
    }

    /**
     * writeString with a maximum length: UTF-8 bytes after their var-int count.
     */
    public PacketBuffer func_211400_a(String string, int maxLength) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
        }
        this.func_150787_b(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    /**
     * readString, at most 32767 characters.
     */
    public String func_218666_n() {
        return this.func_150789_c(32767);
    }

    /**
     * readString with a maximum length.
     */
    public String func_150789_c(int maxLength) {
        int length = this.func_150792_a();
        if (length > maxLength * 4) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        }
        if (length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
        }
        String string = this.toString(this.readerIndex(), length, StandardCharsets.UTF_8);
        this.readerIndex(this.readerIndex() + length);
        if (string.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        }
        return string;
    }

    /**
     * writeBlockPos: x, y and z as ints.
     */
    public PacketBuffer func_179255_a(BlockPos pos) {
        this.writeInt(pos.func_177958_n());
        this.writeInt(pos.func_177956_o());
        this.writeInt(pos.func_177952_p());
        return this;
    }

    /**
     * readBlockPos.
     */
    public BlockPos func_179259_c() {
        int x = this.readInt();
        int y = this.readInt();
        int z = this.readInt();
        return new BlockPos(x, y, z);
    }

    /**
     * writeUniqueId.
     */
    public PacketBuffer func_179252_a(UUID uuid) {
        this.writeLong(uuid.getMostSignificantBits());
        this.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    /**
     * readUniqueId.
     */
    public UUID func_179253_g() {
        return new UUID(this.readLong(), this.readLong());
    }

    /**
     * writeResourceLocation.
     */
    public PacketBuffer func_192572_a(ResourceLocation location) {
        return this.func_180714_a(location.toString());
    }

    /**
     * readResourceLocation.
     */
    public ResourceLocation func_192575_l() {
        return new ResourceLocation(this.func_150789_c(32767));
    }

    /**
     * writeEnumValue: the ordinal as a var int.
     */
    public PacketBuffer func_179249_a(Enum<?> value) {
        return this.func_150787_b(value.ordinal());
    }

    /**
     * readEnumValue.
     */
    public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) {
        return enumClass.getEnumConstants()[this.func_150792_a()];
    }

    /**
     * writeTextComponent: the stand-in sends the text itself.
     */
    public PacketBuffer func_179256_a(ITextComponent component) {
        return this.func_211400_a(component.getString(), 262144);
    }

    /**
     * readTextComponent.
     */
    public ITextComponent func_179258_d() {
        return new StringTextComponent(this.func_150789_c(262144));
    }

    // ByteBuf members, passed to the wrapped buffer.

    @Override
    public ByteBufAllocator alloc() {
        return this.buf.alloc();
    }

    @Override
    public byte[] array() {
        return this.buf.array();
    }

    @Override
    public int arrayOffset() {
        return this.buf.arrayOffset();
    }

    @Override
    public ByteBuf asReadOnly() {
        ByteBuf result = this.buf.asReadOnly();
        return result == this.buf ? this : result;
    }

    @Override
    public int bytesBefore(byte a0) {
        return this.buf.bytesBefore(a0);
    }

    @Override
    public int bytesBefore(int a0, byte a1) {
        return this.buf.bytesBefore(a0, a1);
    }

    @Override
    public int bytesBefore(int a0, int a1, byte a2) {
        return this.buf.bytesBefore(a0, a1, a2);
    }

    @Override
    public int capacity() {
        return this.buf.capacity();
    }

    @Override
    public ByteBuf capacity(int a0) {
        ByteBuf result = this.buf.capacity(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf clear() {
        ByteBuf result = this.buf.clear();
        return result == this.buf ? this : result;
    }

    @Override
    public int compareTo(ByteBuf a0) {
        return this.buf.compareTo(a0);
    }

    @Override
    public ByteBuf copy() {
        ByteBuf result = this.buf.copy();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf copy(int a0, int a1) {
        ByteBuf result = this.buf.copy(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf discardReadBytes() {
        ByteBuf result = this.buf.discardReadBytes();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf discardSomeReadBytes() {
        ByteBuf result = this.buf.discardSomeReadBytes();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf duplicate() {
        ByteBuf result = this.buf.duplicate();
        return result == this.buf ? this : result;
    }

    @Override
    public int ensureWritable(int a0, boolean a1) {
        return this.buf.ensureWritable(a0, a1);
    }

    @Override
    public ByteBuf ensureWritable(int a0) {
        ByteBuf result = this.buf.ensureWritable(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public boolean equals(Object a0) {
        return this.buf.equals(a0);
    }

    @Override
    public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) {
        return this.buf.forEachByte(a0, a1, a2);
    }

    @Override
    public int forEachByte(io.netty.util.ByteProcessor a0) {
        return this.buf.forEachByte(a0);
    }

    @Override
    public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) {
        return this.buf.forEachByteDesc(a0, a1, a2);
    }

    @Override
    public int forEachByteDesc(io.netty.util.ByteProcessor a0) {
        return this.buf.forEachByteDesc(a0);
    }

    @Override
    public boolean getBoolean(int a0) {
        return this.buf.getBoolean(a0);
    }

    @Override
    public byte getByte(int a0) {
        return this.buf.getByte(a0);
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
        ByteBuf result = this.buf.getBytes(a0, a1, a2, a3);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1) {
        ByteBuf result = this.buf.getBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) {
        ByteBuf result = this.buf.getBytes(a0, a1, a2, a3);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2) {
        ByteBuf result = this.buf.getBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1) {
        ByteBuf result = this.buf.getBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, java.io.OutputStream a1, int a2) throws java.io.IOException {
        ByteBuf result = this.buf.getBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf getBytes(int a0, java.nio.ByteBuffer a1) {
        ByteBuf result = this.buf.getBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public int getBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
        return this.buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public int getBytes(int a0, java.nio.channels.GatheringByteChannel a1, int a2) throws java.io.IOException {
        return this.buf.getBytes(a0, a1, a2);
    }

    @Override
    public char getChar(int a0) {
        return this.buf.getChar(a0);
    }

    @Override
    public CharSequence getCharSequence(int a0, int a1, java.nio.charset.Charset a2) {
        return this.buf.getCharSequence(a0, a1, a2);
    }

    @Override
    public double getDouble(int a0) {
        return this.buf.getDouble(a0);
    }

    @Override
    public float getFloat(int a0) {
        return this.buf.getFloat(a0);
    }

    @Override
    public int getInt(int a0) {
        return this.buf.getInt(a0);
    }

    @Override
    public int getIntLE(int a0) {
        return this.buf.getIntLE(a0);
    }

    @Override
    public long getLong(int a0) {
        return this.buf.getLong(a0);
    }

    @Override
    public long getLongLE(int a0) {
        return this.buf.getLongLE(a0);
    }

    @Override
    public int getMedium(int a0) {
        return this.buf.getMedium(a0);
    }

    @Override
    public int getMediumLE(int a0) {
        return this.buf.getMediumLE(a0);
    }

    @Override
    public short getShort(int a0) {
        return this.buf.getShort(a0);
    }

    @Override
    public short getShortLE(int a0) {
        return this.buf.getShortLE(a0);
    }

    @Override
    public short getUnsignedByte(int a0) {
        return this.buf.getUnsignedByte(a0);
    }

    @Override
    public long getUnsignedInt(int a0) {
        return this.buf.getUnsignedInt(a0);
    }

    @Override
    public long getUnsignedIntLE(int a0) {
        return this.buf.getUnsignedIntLE(a0);
    }

    @Override
    public int getUnsignedMedium(int a0) {
        return this.buf.getUnsignedMedium(a0);
    }

    @Override
    public int getUnsignedMediumLE(int a0) {
        return this.buf.getUnsignedMediumLE(a0);
    }

    @Override
    public int getUnsignedShort(int a0) {
        return this.buf.getUnsignedShort(a0);
    }

    @Override
    public int getUnsignedShortLE(int a0) {
        return this.buf.getUnsignedShortLE(a0);
    }

    @Override
    public boolean hasArray() {
        return this.buf.hasArray();
    }

    @Override
    public boolean hasMemoryAddress() {
        return this.buf.hasMemoryAddress();
    }

    @Override
    public int hashCode() {
        return this.buf.hashCode();
    }

    @Override
    public int indexOf(int a0, int a1, byte a2) {
        return this.buf.indexOf(a0, a1, a2);
    }

    @Override
    public java.nio.ByteBuffer internalNioBuffer(int a0, int a1) {
        return this.buf.internalNioBuffer(a0, a1);
    }

    @Override
    public boolean isDirect() {
        return this.buf.isDirect();
    }

    @Override
    public boolean isReadOnly() {
        return this.buf.isReadOnly();
    }

    @Override
    public boolean isReadable() {
        return this.buf.isReadable();
    }

    @Override
    public boolean isReadable(int a0) {
        return this.buf.isReadable(a0);
    }

    @Override
    public boolean isWritable() {
        return this.buf.isWritable();
    }

    @Override
    public boolean isWritable(int a0) {
        return this.buf.isWritable(a0);
    }

    @Override
    public ByteBuf markReaderIndex() {
        ByteBuf result = this.buf.markReaderIndex();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf markWriterIndex() {
        ByteBuf result = this.buf.markWriterIndex();
        return result == this.buf ? this : result;
    }

    @Override
    public int maxCapacity() {
        return this.buf.maxCapacity();
    }

    @Override
    public int maxWritableBytes() {
        return this.buf.maxWritableBytes();
    }

    @Override
    public long memoryAddress() {
        return this.buf.memoryAddress();
    }

    @Override
    public java.nio.ByteBuffer nioBuffer() {
        return this.buf.nioBuffer();
    }

    @Override
    public java.nio.ByteBuffer nioBuffer(int a0, int a1) {
        return this.buf.nioBuffer(a0, a1);
    }

    @Override
    public int nioBufferCount() {
        return this.buf.nioBufferCount();
    }

    @Override
    public java.nio.ByteBuffer[] nioBuffers() {
        return this.buf.nioBuffers();
    }

    @Override
    public java.nio.ByteBuffer[] nioBuffers(int a0, int a1) {
        return this.buf.nioBuffers(a0, a1);
    }

    @Override
    public java.nio.ByteOrder order() {
        return this.buf.order();
    }

    @Override
    public ByteBuf order(java.nio.ByteOrder a0) {
        ByteBuf result = this.buf.order(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public boolean readBoolean() {
        return this.buf.readBoolean();
    }

    @Override
    public byte readByte() {
        return this.buf.readByte();
    }

    @Override
    public ByteBuf readBytes(byte[] a0, int a1, int a2) {
        ByteBuf result = this.buf.readBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(byte[] a0) {
        ByteBuf result = this.buf.readBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1, int a2) {
        ByteBuf result = this.buf.readBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1) {
        ByteBuf result = this.buf.readBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0) {
        ByteBuf result = this.buf.readBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(java.io.OutputStream a0, int a1) throws java.io.IOException {
        ByteBuf result = this.buf.readBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf readBytes(java.nio.ByteBuffer a0) {
        ByteBuf result = this.buf.readBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int readBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
        return this.buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(int a0) {
        ByteBuf result = this.buf.readBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int readBytes(java.nio.channels.GatheringByteChannel a0, int a1) throws java.io.IOException {
        return this.buf.readBytes(a0, a1);
    }

    @Override
    public char readChar() {
        return this.buf.readChar();
    }

    @Override
    public CharSequence readCharSequence(int a0, java.nio.charset.Charset a1) {
        return this.buf.readCharSequence(a0, a1);
    }

    @Override
    public double readDouble() {
        return this.buf.readDouble();
    }

    @Override
    public float readFloat() {
        return this.buf.readFloat();
    }

    @Override
    public int readInt() {
        return this.buf.readInt();
    }

    @Override
    public int readIntLE() {
        return this.buf.readIntLE();
    }

    @Override
    public long readLong() {
        return this.buf.readLong();
    }

    @Override
    public long readLongLE() {
        return this.buf.readLongLE();
    }

    @Override
    public int readMedium() {
        return this.buf.readMedium();
    }

    @Override
    public int readMediumLE() {
        return this.buf.readMediumLE();
    }

    @Override
    public ByteBuf readRetainedSlice(int a0) {
        ByteBuf result = this.buf.readRetainedSlice(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public short readShort() {
        return this.buf.readShort();
    }

    @Override
    public short readShortLE() {
        return this.buf.readShortLE();
    }

    @Override
    public ByteBuf readSlice(int a0) {
        ByteBuf result = this.buf.readSlice(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public short readUnsignedByte() {
        return this.buf.readUnsignedByte();
    }

    @Override
    public long readUnsignedInt() {
        return this.buf.readUnsignedInt();
    }

    @Override
    public long readUnsignedIntLE() {
        return this.buf.readUnsignedIntLE();
    }

    @Override
    public int readUnsignedMedium() {
        return this.buf.readUnsignedMedium();
    }

    @Override
    public int readUnsignedMediumLE() {
        return this.buf.readUnsignedMediumLE();
    }

    @Override
    public int readUnsignedShort() {
        return this.buf.readUnsignedShort();
    }

    @Override
    public int readUnsignedShortLE() {
        return this.buf.readUnsignedShortLE();
    }

    @Override
    public int readableBytes() {
        return this.buf.readableBytes();
    }

    @Override
    public int readerIndex() {
        return this.buf.readerIndex();
    }

    @Override
    public ByteBuf readerIndex(int a0) {
        ByteBuf result = this.buf.readerIndex(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int refCnt() {
        return this.buf.refCnt();
    }

    @Override
    public boolean release() {
        return this.buf.release();
    }

    @Override
    public boolean release(int a0) {
        return this.buf.release(a0);
    }

    @Override
    public ByteBuf resetReaderIndex() {
        ByteBuf result = this.buf.resetReaderIndex();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf resetWriterIndex() {
        ByteBuf result = this.buf.resetWriterIndex();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf retain() {
        ByteBuf result = this.buf.retain();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf retain(int a0) {
        ByteBuf result = this.buf.retain(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf retainedDuplicate() {
        ByteBuf result = this.buf.retainedDuplicate();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf retainedSlice() {
        ByteBuf result = this.buf.retainedSlice();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf retainedSlice(int a0, int a1) {
        ByteBuf result = this.buf.retainedSlice(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBoolean(int a0, boolean a1) {
        ByteBuf result = this.buf.setBoolean(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setByte(int a0, int a1) {
        ByteBuf result = this.buf.setByte(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
        ByteBuf result = this.buf.setBytes(a0, a1, a2, a3);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1) {
        ByteBuf result = this.buf.setBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) {
        ByteBuf result = this.buf.setBytes(a0, a1, a2, a3);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2) {
        ByteBuf result = this.buf.setBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1) {
        ByteBuf result = this.buf.setBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public int setBytes(int a0, java.io.InputStream a1, int a2) throws java.io.IOException {
        return this.buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setBytes(int a0, java.nio.ByteBuffer a1) {
        ByteBuf result = this.buf.setBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public int setBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
        return this.buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public int setBytes(int a0, java.nio.channels.ScatteringByteChannel a1, int a2) throws java.io.IOException {
        return this.buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setChar(int a0, int a1) {
        ByteBuf result = this.buf.setChar(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public int setCharSequence(int a0, CharSequence a1, java.nio.charset.Charset a2) {
        return this.buf.setCharSequence(a0, a1, a2);
    }

    @Override
    public ByteBuf setDouble(int a0, double a1) {
        ByteBuf result = this.buf.setDouble(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setFloat(int a0, float a1) {
        ByteBuf result = this.buf.setFloat(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setIndex(int a0, int a1) {
        ByteBuf result = this.buf.setIndex(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setInt(int a0, int a1) {
        ByteBuf result = this.buf.setInt(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setIntLE(int a0, int a1) {
        ByteBuf result = this.buf.setIntLE(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setLong(int a0, long a1) {
        ByteBuf result = this.buf.setLong(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setLongLE(int a0, long a1) {
        ByteBuf result = this.buf.setLongLE(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setMedium(int a0, int a1) {
        ByteBuf result = this.buf.setMedium(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setMediumLE(int a0, int a1) {
        ByteBuf result = this.buf.setMediumLE(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setShort(int a0, int a1) {
        ByteBuf result = this.buf.setShort(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setShortLE(int a0, int a1) {
        ByteBuf result = this.buf.setShortLE(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf setZero(int a0, int a1) {
        ByteBuf result = this.buf.setZero(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf skipBytes(int a0) {
        ByteBuf result = this.buf.skipBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf slice() {
        ByteBuf result = this.buf.slice();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf slice(int a0, int a1) {
        ByteBuf result = this.buf.slice(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public String toString() {
        return this.buf.toString();
    }

    @Override
    public String toString(java.nio.charset.Charset a0) {
        return this.buf.toString(a0);
    }

    @Override
    public String toString(int a0, int a1, java.nio.charset.Charset a2) {
        return this.buf.toString(a0, a1, a2);
    }

    @Override
    public ByteBuf touch() {
        ByteBuf result = this.buf.touch();
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf touch(Object a0) {
        ByteBuf result = this.buf.touch(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf unwrap() {
        ByteBuf result = this.buf.unwrap();
        return result == this.buf ? this : result;
    }

    @Override
    public int writableBytes() {
        return this.buf.writableBytes();
    }

    @Override
    public ByteBuf writeBoolean(boolean a0) {
        ByteBuf result = this.buf.writeBoolean(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeByte(int a0) {
        ByteBuf result = this.buf.writeByte(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeBytes(byte[] a0, int a1, int a2) {
        ByteBuf result = this.buf.writeBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeBytes(byte[] a0) {
        ByteBuf result = this.buf.writeBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) {
        ByteBuf result = this.buf.writeBytes(a0, a1, a2);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1) {
        ByteBuf result = this.buf.writeBytes(a0, a1);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0) {
        ByteBuf result = this.buf.writeBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int writeBytes(java.io.InputStream a0, int a1) throws java.io.IOException {
        return this.buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeBytes(java.nio.ByteBuffer a0) {
        ByteBuf result = this.buf.writeBytes(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int writeBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
        return this.buf.writeBytes(a0, a1, a2);
    }

    @Override
    public int writeBytes(java.nio.channels.ScatteringByteChannel a0, int a1) throws java.io.IOException {
        return this.buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeChar(int a0) {
        ByteBuf result = this.buf.writeChar(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int writeCharSequence(CharSequence a0, java.nio.charset.Charset a1) {
        return this.buf.writeCharSequence(a0, a1);
    }

    @Override
    public ByteBuf writeDouble(double a0) {
        ByteBuf result = this.buf.writeDouble(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeFloat(float a0) {
        ByteBuf result = this.buf.writeFloat(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeInt(int a0) {
        ByteBuf result = this.buf.writeInt(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeIntLE(int a0) {
        ByteBuf result = this.buf.writeIntLE(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeLong(long a0) {
        ByteBuf result = this.buf.writeLong(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeLongLE(long a0) {
        ByteBuf result = this.buf.writeLongLE(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeMedium(int a0) {
        ByteBuf result = this.buf.writeMedium(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeMediumLE(int a0) {
        ByteBuf result = this.buf.writeMediumLE(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeShort(int a0) {
        ByteBuf result = this.buf.writeShort(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeShortLE(int a0) {
        ByteBuf result = this.buf.writeShortLE(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public ByteBuf writeZero(int a0) {
        ByteBuf result = this.buf.writeZero(a0);
        return result == this.buf ? this : result;
    }

    @Override
    public int writerIndex() {
        return this.buf.writerIndex();
    }

    @Override
    public ByteBuf writerIndex(int a0) {
        ByteBuf result = this.buf.writerIndex(a0);
        return result == this.buf ? this : result;
    }
}
