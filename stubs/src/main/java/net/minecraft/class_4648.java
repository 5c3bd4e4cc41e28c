// Stand-in for Minecraft 1.21.1's FoliagePlacerType (class_4648), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4648<P extends class_4647> {
    private final MapCodec<P> codec;

    public class_4648(MapCodec<P> codec) { this.codec = codec; }

    public MapCodec<P> method_28849() { return codec; }
}
