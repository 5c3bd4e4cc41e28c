// Stand-in for Minecraft 1.21.1's ServerChunkManager (class_3215), for the mods in this repository.
package net.minecraft;

public class class_3215 extends class_2802 {
    private final class_2794 chunkGenerator;

    public class_3215(class_1937 world, class_2794 chunkGenerator) {
        super(world);
        this.chunkGenerator = chunkGenerator;
    }

    public class_3215(class_1937 world) { this(world, new class_2794()); }

    public class_2794 method_12129() { return chunkGenerator; }
}
