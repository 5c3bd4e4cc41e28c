// Stand-in for Minecraft 1.21.1's PathNode (class_9), for the mods in this repository.
package net.minecraft;

public class class_9 {
    public final int field_40, field_39, field_38;
    public class_7 field_41 = class_7.field_12;

    public class_9(int x, int y, int z) { this.field_40 = x; this.field_39 = y; this.field_38 = z; }

    public class_2338 method_22879() { return new class_2338(field_40, field_39, field_38); }
    @Override public boolean equals(Object o) { return o instanceof class_9 n && n.field_40 == field_40 && n.field_39 == field_39 && n.field_38 == field_38; }
    /**
     * A plain polynomial hash; Minecraft packs the coordinates into bits instead.
     */
    @Override public int hashCode() { return (field_40 * 31 + field_39) * 31 + field_38; }
    @Override public String toString() { return "Node{x=" + field_40 + ", y=" + field_39 + ", z=" + field_38 + "}"; }
}
