// Stand-in for Minecraft 1.21.1's VoxelShapes (class_259), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private class_259() {}

    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() { return EMPTY; }
    public static class_265 method_1077() { return FULL; }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return method_1078(new class_238(x1, y1, z1, x2, y2, z2));
    }

    public static class_265 method_1078(class_238 box) {
        return box.method_17939() <= 0 || box.method_17940() <= 0 || box.method_17941() <= 0 ? EMPTY : new class_265(List.of(box));
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_1072(a, b, class_247.OR); }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 shape = first;
        for (class_265 s : others) shape = method_1084(shape, s);
        return shape;
    }

    public static class_265 method_1072(class_265 a, class_265 b, class_247 function) {
        if (function == class_247.OR) {
            if (a.method_1110()) return b;
            if (b.method_1110()) return a;
        }
        if (function == class_247.field_16886 && b.method_1110()) return a;
        if (isPlain(a) && isPlain(b) && function == class_247.OR) {
            List<class_238> boxes = new ArrayList<>(a.method_1090());
            boxes.addAll(b.method_1090());
            return new class_265(boxes);
        }
        return new class_265(List.of(), a, b, function);
    }

    public static class_265 method_1082(class_265 a, class_265 b, class_247 function) { return method_1072(a, b, function); }

    private static boolean isPlain(class_265 shape) { return !shape.standInIsCombined(); }
}
