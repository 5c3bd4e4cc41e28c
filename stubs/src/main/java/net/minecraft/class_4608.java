// Stand-in for Minecraft 1.21.1's OverlayTexture (class_4608), for the mods in this repository.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = method_23625(0, 10);

    public static int method_23625(int u, int v) { return u | v << 16; }

    public static int method_23210(float whiteOverlayProgress) { return (int) (whiteOverlayProgress * 15.0F); }

    public static int method_24212(boolean hurt) { return hurt ? 3 : 10; }
}
