// Stand-in for Minecraft 1.21.1's PacketCodecs (class_9135), for the mods in this repository.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public final class class_9135 {
    private class_9135() {}

    public static final class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437(class_2540::standInWriteVarInt, class_2540::standInReadVarInt);
    public static final class_9139<ByteBuf, Boolean> BOOL = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    public static final class_9139<ByteBuf, Integer> INTEGER = class_9139.method_56437(ByteBuf::writeInt, ByteBuf::readInt);
    public static final class_9139<ByteBuf, Double> DOUBLE = class_9139.method_56437(ByteBuf::writeDouble, ByteBuf::readDouble);
    public static final class_9139<ByteBuf, Float> FLOAT = class_9139.method_56437(ByteBuf::writeFloat, ByteBuf::readFloat);
    public static final class_9139<ByteBuf, String> STRING = class_9139.method_56437(class_2540::standInWriteString, class_2540::standInReadString);
}
