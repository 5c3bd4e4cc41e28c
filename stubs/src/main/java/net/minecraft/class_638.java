// Stand-in for Minecraft 1.21.1's ClientWorld (class_638), for the mods in this repository.
package net.minecraft;

public class class_638 extends class_1937 {
    private int colorReloads;

    public class_638() { this(class_1937.field_25179); }

    public class_638(class_5321<class_1937> key) { super(key, true); }

    /** Drops cached biome colours (the stand-in keeps none; it counts the requests). */
    public void method_23784() { colorReloads++; }

    public int standInColorReloads() { return colorReloads; }
}
