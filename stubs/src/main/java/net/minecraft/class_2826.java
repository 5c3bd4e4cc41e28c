// Stand-in for Minecraft 1.21.1's ChunkSection (class_2826), for the mods in this repository.
package net.minecraft;

/** A 16x16x16 section of a world, addressed by local coordinates and stored in that world. */
public class class_2826 {
    private final class_1936 world;
    private final int baseX;
    private final int baseY;
    private final int baseZ;

    public class_2826(class_1936 world, int sectionX, int sectionY, int sectionZ) {
        this.world = world;
        this.baseX = sectionX << 4;
        this.baseY = sectionY << 4;
        this.baseZ = sectionZ << 4;
    }

    public class_2680 method_12254(int x, int y, int z) {
        return world.method_8320(new class_2338(baseX + (x & 15), baseY + (y & 15), baseZ + (z & 15)));
    }

    public class_2680 method_12256(int x, int y, int z, class_2680 state, boolean lock) {
        class_2338 pos = new class_2338(baseX + (x & 15), baseY + (y & 15), baseZ + (z & 15));
        class_2680 old = world.method_8320(pos);
        if (world instanceof class_1937 w) w.method_30092(pos, state, 2 | 16, 0);
        else world.method_8652(pos, state, 2 | 16);
        return old;
    }

}
