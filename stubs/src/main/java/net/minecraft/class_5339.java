// Stand-in for Minecraft 1.21.1's LootFunctionType (class_5339), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5339<T extends class_117> {
    private final MapCodec<T> codec;

    public class_5339(MapCodec<T> codec) { this.codec = codec; }

    public MapCodec<T> codec() { return codec; }
}
