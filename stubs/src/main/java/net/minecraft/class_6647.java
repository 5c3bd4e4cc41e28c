// Stand-in for Minecraft 1.21.1's BlockPredicateType (class_6647), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6647<P extends class_6646> {
    MapCodec<P> codec();
}
