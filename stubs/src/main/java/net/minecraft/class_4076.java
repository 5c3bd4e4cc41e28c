// Stand-in for Minecraft 1.21.1's ChunkSectionPos (class_4076), for the mods in this repository.
package net.minecraft;

public class class_4076 extends class_2382 {
    private class_4076(int x, int y, int z) { super(x, y, z); }

    public static class_4076 method_18676(int x, int y, int z) { return new class_4076(x, y, z); }
    public static int method_18675(int coord) { return coord >> 4; }
    public static int method_18684(int coord) { return coord & 15; }
}
