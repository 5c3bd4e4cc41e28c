// Stand-in for Minecraft 1.21.1's TrunkPlacerType (class_5142), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5142<P extends class_5141> {
    private final MapCodec<P> codec;

    public class_5142(MapCodec<P> codec) { this.codec = codec; }

    public MapCodec<P> method_28908() { return codec; }
}
