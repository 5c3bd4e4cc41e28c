// Stand-in for Minecraft 1.21.1's ColorHelper (class_5253), for the mods in this repository.
package net.minecraft;

public class class_5253 {
    public static final class class_5254 {
        private class_5254() {}

        public static int method_27762(int argb) { return argb >>> 24; }
        public static int method_27765(int argb) { return argb >> 16 & 0xFF; }
        public static int method_27766(int argb) { return argb >> 8 & 0xFF; }
        public static int method_27767(int argb) { return argb & 0xFF; }
        public static int method_27764(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
        public static int method_57174(int rgb) { return rgb | 0xFF000000; }
        public static int method_48780(float delta, int start, int end) {
            return method_27764(class_3532.method_48781(delta, method_27762(start), method_27762(end)),
                    class_3532.method_48781(delta, method_27765(start), method_27765(end)),
                    class_3532.method_48781(delta, method_27766(start), method_27766(end)),
                    class_3532.method_48781(delta, method_27767(start), method_27767(end)));
        }
    }
}
