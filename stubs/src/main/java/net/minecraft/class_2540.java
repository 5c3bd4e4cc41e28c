// Stand-in for Minecraft 1.21.1's PacketByteBuf (class_2540), for the mods in this repository.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A view over a Netty buffer (shared content, own indices) with Minecraft's extra encodings. */
@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
    /**
     * Reads and writes move only this view's indices in this stub, unlike the game's buffer, which
     * forwards every call to its parent, so the parent's indices move too.
     */
    public class_2540(ByteBuf parent) { super(parent); }

    public static void standInWriteVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static int standInReadVarInt(ByteBuf buf) {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public static void standInWriteString(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        standInWriteVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static String standInReadString(ByteBuf buf) {
        byte[] bytes = new byte[standInReadVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public class_2540 method_10804(int value) { standInWriteVarInt(this, value); return this; }
    public int method_10816() { return standInReadVarInt(this); }

    public class_2540 method_10797(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() { return new UUID(readLong(), readLong()); }

    public class_2540 method_10814(String s) { standInWriteString(this, s); return this; }
    /**
     * No length limit is checked here, unlike the game, whose string read and write reject strings
     * longer than 32767 characters.
     */
    public String method_19772() { return standInReadString(this); }

    public class_2540 method_52940(double value) { writeDouble(value); return this; }
    public class_2540 method_53002(int value) { writeInt(value); return this; }
}
