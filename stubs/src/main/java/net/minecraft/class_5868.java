// Stand-in for Minecraft 1.21.1's HeightContext (class_5868), for the mods in this repository.
package net.minecraft;

public class class_5868 {
    private final int minY;
    private final int height;

    public class_5868(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }

    public int method_33846() { return minY; }

    public int method_33845() { return height; }
}
