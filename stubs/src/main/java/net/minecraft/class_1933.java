// Stand-in for Minecraft 1.21.1's GrassColors (class_1933), for the mods in this repository.
package net.minecraft;

public final class class_1933 {
    private static int[] colorMap = new int[65536];

    private class_1933() {}

    /** Colour looked up in the (loaded or blank) colour map by temperature and downfall; blank map gives a plain green. */
    public static int method_8377(double temperature, double downfall) {
        double t = Math.min(Math.max(temperature, 0.0), 1.0);
        double d = Math.min(Math.max(downfall, 0.0), 1.0) * t;
        int index = (int) ((1.0 - d) * 255.0) << 8 | (int) ((1.0 - t) * 255.0);
        int color = index < colorMap.length ? colorMap[index] : 0;
        return color == 0 ? 0xFF48B518 : color;
    }
}
