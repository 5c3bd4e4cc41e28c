// Stand-in for Minecraft 1.21.1's Dilation (class_5605), for the mods in this repository.
package net.minecraft;

public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0.0F);
    public final float radiusX, radiusY, radiusZ;

    public class_5605(float radius) { this(radius, radius, radius); }

    public class_5605(float x, float y, float z) { radiusX = x; radiusY = y; radiusZ = z; }

    public class_5605 add(float r) { return new class_5605(radiusX + r, radiusY + r, radiusZ + r); }
}
