// Stand-in for Minecraft 1.21.1's ChunkManager (class_2802), for the mods in this repository.
package net.minecraft;

/** Hands out chunk views of its world (every chunk exists). */
public class class_2802 {
    protected final class_1937 standInWorld;

    public class_2802(class_1937 world) { this.standInWorld = world; }

    public class_2818 method_21730(int chunkX, int chunkZ) { return new class_2818(standInWorld, new class_1923(chunkX, chunkZ)); }

}
