// Stand-in for Minecraft 1.21.1's MapState (class_22), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_22 {
    public final class_5321<class_1937> field_118;
    public final Map<String, class_20> decorations = new LinkedHashMap<>();
    public final int field_116;
    public final int field_115;
    public final byte field_119;

    public class_22(int centerX, int centerZ, byte scale, class_5321<class_1937> dimension) {
        this.field_116 = centerX; this.field_115 = centerZ; this.field_119 = scale; this.field_118 = dimension;
    }

    /** MapState.of (the stand-in centers the map on x/z itself). */
    public static class_22 method_32363(double x, double z, byte scale, boolean showIcons, boolean unlimited, class_5321<class_1937> dimension) {
        return new class_22((int) Math.floor(x), (int) Math.floor(z), scale, dimension);
    }

    /** addDecorationsNbt: adds a decoration at pos to the map stack's decorations component. */
    public static void method_110(class_1799 stack, class_2338 pos, String id, class_6880<class_9428> type) {
        Map<String, class_9311.class_9312> all = new LinkedHashMap<>();
        class_9311 old = stack.method_57824(class_9334.field_50239);
        if (old != null) all.putAll(old.decorations());
        all.put(id, new class_9311.class_9312(type, pos.method_10263(), pos.method_10260(), 180.0F));
        stack.method_57379(class_9334.field_50239, new class_9311(all));
    }

    /** Places a decoration at world x/z relative to the map's center. */
    private void method_107(class_6880<class_9428> type, class_1936 world, String key, double x, double z, double rotation, class_2561 text) {
        int scale = 1 << field_119;
        float fx = (float) (x - field_116) / scale;
        float fz = (float) (z - field_115) / scale;
        byte bx = (byte) Math.max(-128, Math.min(127, (int) (fx * 2.0F + 0.5F)));
        byte bz = (byte) Math.max(-128, Math.min(127, (int) (fz * 2.0F + 0.5F)));
        byte rot = (byte) ((int) ((rotation < 0 ? rotation - 8.0 : rotation + 8.0) * 16.0 / 360.0) & 15);
        decorations.put(key, new class_20(type, bx, bz, rot, Optional.ofNullable(text)));
    }

    public void addDecoration(class_6880<class_9428> type, class_1936 world, String key, double x, double z, double rotation, class_2561 text) {
        method_107(type, world, key, x, z, rotation, text);
    }
}
