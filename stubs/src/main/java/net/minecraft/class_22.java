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
    public final byte[] field_122 = new byte[16384];

    public class_22(int centerX, int centerZ, byte scale, class_5321<class_1937> dimension) {
        this.field_116 = centerX; this.field_115 = centerZ; this.field_119 = scale; this.field_118 = dimension;
    }

    /** MapState.of: centred on the cell of the map grid (128 << scale blocks, offset by 64) holding x/z. */
    public static class_22 method_32363(double x, double z, byte scale, boolean showIcons, boolean unlimited, class_5321<class_1937> dimension) {
        int size = 128 << scale;
        return new class_22(class_3532.method_15357((x + 64.0) / size) * size + size / 2 - 64, class_3532.method_15357((z + 64.0) / size) * size + size / 2 - 64, scale, dimension);
    }

    /** update: the holder's marker, then the stack's decorations (such as an exploration target) that the map lacks. */
    public void method_102(class_1657 player, class_1799 stack) {
        if (player.method_37908().method_27983() == field_118) {
            method_107(class_21.field_91, player.method_37908(), player.method_5477().getString(), player.method_23317(), player.method_23321(), player.method_36454(), null);
        }
        class_9311 component = stack.method_57824(class_9334.field_50239);
        if (component != null) component.decorations().forEach((id, d) -> {
            if (!decorations.containsKey(id)) method_107(d.type(), player.method_37908(), id, d.x(), d.z(), d.rotation(), null);
        });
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
        if (type == class_21.field_91 && (Math.abs(fx) > 63.0F || Math.abs(fz) > 63.0F)) {
            type = Math.abs(fx) < 320.0F && Math.abs(fz) < 320.0F ? class_21.field_86 : class_21.field_87;
            rotation = 0.0;
        }
        byte bx = (byte) Math.max(-128, Math.min(127, (int) (fx * 2.0F + 0.5F)));
        byte bz = (byte) Math.max(-128, Math.min(127, (int) (fz * 2.0F + 0.5F)));
        byte rot = (byte) ((int) ((rotation < 0 ? rotation - 8.0 : rotation + 8.0) * 16.0 / 360.0) & 15);
        decorations.put(key, new class_20(type, bx, bz, rot, Optional.ofNullable(text)));
    }

    public void addDecoration(class_6880<class_9428> type, class_1936 world, String key, double x, double z, double rotation, class_2561 text) {
        method_107(type, world, key, x, z, rotation, text);
    }
}
