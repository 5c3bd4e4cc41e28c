// Stand-in for Minecraft 1.21.1's LootConditionType (class_5342), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5342 {
    private final MapCodec<? extends class_5341> codec;

    public class_5342(MapCodec<? extends class_5341> codec) { this.codec = codec; }

    public MapCodec<? extends class_5341> codec() { return codec; }
}
