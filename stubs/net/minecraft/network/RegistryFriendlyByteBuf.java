// Stand-in for Minecraft's RegistryFriendlyByteBuf: a growable byte buffer with a read index.
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf {
    private ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    private ByteBuffer room(int n) {
        if (bytes.remaining() < n) bytes = ByteBuffer.allocate((bytes.capacity() + n) * 2).put(bytes.flip());
        return bytes;
    }

    public void writeInt(int value) { room(4).putInt(value); }
    public int readInt() { int v = bytes.getInt(readIndex); readIndex += 4; return v; }
    public void writeLong(long value) { room(8).putLong(value); }
    public long readLong() { long v = bytes.getLong(readIndex); readIndex += 8; return v; }
    public void writeUtf(String value) {
        byte[] b = value.getBytes(StandardCharsets.UTF_8);
        // Length goes out as a fixed four-byte int, where the game writes a VarInt.
        writeInt(b.length);
        room(b.length).put(b);
    }
    public String readUtf() {
        byte[] b = new byte[readInt()];
        bytes.get(readIndex, b);
        readIndex += b.length;
        return new String(b, StandardCharsets.UTF_8);
    }
    public void writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
}
