// Stand-in for Minecraft 1.21.1's WorldBorder (class_2784), for the mods in this repository.
package net.minecraft;

public class class_2784 {
    private double centerX;
    private double centerZ;
    /**
     * Never changes here; Minecraft's border can move and resize.
     */
    private double size = 5.9999968E7;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > centerX - half && pos.method_10263() < centerX + half
                && pos.method_10260() + 1 > centerZ - half && pos.method_10260() < centerZ + half;
    }

}
