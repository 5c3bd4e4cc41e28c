// Stand-in for Minecraft 1.21.1's PlacementModifierType (class_6798), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6798<P extends class_6797> {
    MapCodec<P> codec();
}
