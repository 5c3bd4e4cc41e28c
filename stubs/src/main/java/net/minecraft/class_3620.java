// Stand-in for Minecraft 1.21.1's MapColor (class_3620), for the mods in this repository.
package net.minecraft;

/**
 * Only six colors are defined here, while the game's MapColor has many more, indexed by id.
 */
public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0, 0);
    public static final class_3620 field_16005 = new class_3620(6, 10987431);
    public static final class_3620 field_16016 = new class_3620(10, 9849600);
    public static final class_3620 field_16023 = new class_3620(11, 7368816);
    public static final class_3620 field_16024 = new class_3620(17, 6724056);
    public static final class_3620 field_16025 = new class_3620(22, 16445005);
    public final int field_16021;
    public final int field_16011;

    private class_3620(int id, int color) { this.field_16011 = id; this.field_16021 = color; }

    @Override public String toString() { return "MapColor{" + field_16011 + "}"; }
}
