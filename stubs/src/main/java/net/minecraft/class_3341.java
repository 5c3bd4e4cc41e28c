// Stand-in for Minecraft 1.21.1's BlockBox (class_3341), for the mods in this repository.
package net.minecraft;

public class class_3341 {
    private int minX, minY, minZ, maxX, maxY, maxZ;

    public class_3341(class_2338 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263(), pos.method_10264(), pos.method_10260()); }
    /**
     * Inverted bounds are swapped silently here; the game's BlockBox also swaps them but first
     * reports them as an error.
     */
    public class_3341(int x1, int y1, int z1, int x2, int y2, int z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }

    public static class_3341 method_34390(class_2382 a, class_2382 b) {
        return new class_3341(a.method_10263(), a.method_10264(), a.method_10260(), b.method_10263(), b.method_10264(), b.method_10260());
    }

    public int method_35415() { return minX; }
    public int method_35416() { return minY; }
    public int method_35417() { return minZ; }
    public int method_35414() { return maxX - minX + 1; }
    public int method_14663() { return maxZ - minZ + 1; }
    public class_2338 method_22874() {
        return new class_2338(minX + (maxX - minX + 1) / 2, minY + (maxY - minY + 1) / 2, minZ + (maxZ - minZ + 1) / 2);
    }
    public boolean method_14662(class_2382 v) {
        return v.method_10263() >= minX && v.method_10263() <= maxX && v.method_10260() >= minZ && v.method_10260() <= maxZ
                && v.method_10264() >= minY && v.method_10264() <= maxY;
    }
    @Override public boolean equals(Object o) {
        return o instanceof class_3341 b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
    }
    @Override public int hashCode() { return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ); }
}
