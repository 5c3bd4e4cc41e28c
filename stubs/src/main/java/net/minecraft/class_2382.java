// Stand-in for Minecraft 1.21.1's Vec3i (class_2382), for the mods in this repository.
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    public static final class_2382 field_11176 = new class_2382(0, 0, 0);
    protected int x;
    protected int y;
    protected int z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public double method_10262(class_2382 v) {
        double dx = x - v.x, dy = y - v.y, dz = z - v.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean method_19771(class_2382 v, double distance) { return method_10262(v) < distance * distance; }
    public int method_19455(class_2382 v) { return Math.abs(x - v.x) + Math.abs(y - v.y) + Math.abs(z - v.z); }

    @Override public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    /**
     * Orders by y, then z, then x, but returns only -1, 0 or 1, where Minecraft's Vec3i returns
     * the raw coordinate difference.
     */
    @Override public int compareTo(class_2382 v) {
        return y != v.y ? Integer.compare(y, v.y) : z != v.z ? Integer.compare(z, v.z) : Integer.compare(x, v.x);
    }
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
