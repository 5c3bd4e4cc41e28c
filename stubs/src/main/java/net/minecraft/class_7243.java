// Stand-in for Minecraft 1.21.1's CodecHolder (class_7243), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public record class_7243<A>(MapCodec<A> comp_640) {
    public static <A> class_7243<A> method_42116(MapCodec<A> codec) { return new class_7243<>(codec); }
}
