// Stand-in for Minecraft 1.21.1's MathHelper (class_3532), for the mods in this repository.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    public static final float field_15724 = (float) Math.PI;
    public static final float field_29844 = (float) (Math.PI / 2);
    public static final float field_29846 = (float) (Math.PI / 180);

    /**
     * Exact sine and cosine here, while MathHelper reads them from a lookup table, so results can
     * differ slightly.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_15355(float v) { return (float) Math.sqrt(v); }
    public static int method_15357(double v) { return (int) Math.floor(v); }
    public static int method_15375(float v) { return (int) Math.floor(v); }
    public static int method_15384(double v) { return (int) Math.ceil(v); }
    public static int method_15386(float v) { return (int) Math.ceil(v); }
    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    public static int method_48781(float delta, int start, int end) { return start + method_15375(delta * (end - start)); }
    public static double method_33722(double value, double start, double end) { return (value - start) / (end - start); }
    public static float method_37959(float value, float start, float end) { return (value - start) / (end - start); }
    public static double method_32854(double value, double oldStart, double oldEnd, double newStart, double newEnd) {
        return method_16436(method_15350(method_33722(value, oldStart, oldEnd), 0, 1), newStart, newEnd);
    }
    public static float method_37958(float value, float oldStart, float oldEnd, float newStart, float newEnd) {
        return method_16439(method_15363(method_37959(value, oldStart, oldEnd), 0, 1), newStart, newEnd);
    }
    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
    public static double method_15338(double degrees) {
        double d = degrees % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }
    public static boolean method_20390(double a, double b) { return Math.abs(b - a) < 1.0E-5F; }
    public static float method_27285(float v) { return v * v; }
    public static double method_33723(double v) { return v * v; }
    public static float method_15344(class_5819 random, float min, float max) { return min >= max ? min : random.method_43057() * (max - min) + min; }
    public static int method_15395(class_5819 random, int min, int max) { return min >= max ? min : random.method_43048(max - min + 1) + min; }
}
