// Stand-in for Minecraft 1.21.1's BiomeColors (class_1163), for the mods in this repository.
package net.minecraft;

public class class_1163 {
    /** Stand-in biomes carry no grass colour: every biome resolves to the default grass tint. */
    public static final class_6539 field_5665 = (biome, x, z) -> 0x91BD59;

    public static int method_4962(class_1920 world, class_2338 pos) { return world.method_23752(pos, field_5665); }
}
