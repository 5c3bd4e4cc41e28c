// Stand-in for Minecraft 1.21.1's BlockStateProviderType (class_4652), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4652<P extends class_4651> {
    private final MapCodec<P> codec;

    public class_4652(MapCodec<P> codec) { this.codec = codec; }

    public MapCodec<P> method_28863() { return codec; }
}
