// Stand-in for Minecraft 1.21.1's CarvingMask (class_6643), for the mods in this repository.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Positions (chunk-local x/z, absolute y) already carved in one chunk. */
public class class_6643 {
    /**
     * Unused here; Minecraft's bit index offsets y by these.
     */
    private final int height;
    private final int bottomY;
    private final Set<Long> carved = new HashSet<>();

    public class_6643(int height, int bottomY) {
        this.height = height;
        this.bottomY = bottomY;
    }

    private static long key(int x, int y, int z) { return ((long) (x & 15) << 40) | ((long) (z & 15) << 32) | (y & 0xffffffffL); }

    public void method_38450(int offsetX, int y, int offsetZ) { carved.add(key(offsetX, y, offsetZ)); }

    public boolean method_38449(int offsetX, int y, int offsetZ) { return carved.contains(key(offsetX, y, offsetZ)); }

    public int standInCount() { return carved.size(); }
}
