// Stand-in for Minecraft 1.21.1's VoxelShapes (class_259), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private class_259() {}

    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() { return EMPTY; }

    public static class_265 method_1078(class_238 box) {
        return box.method_17939() <= 0 || box.method_17940() <= 0 || box.method_17941() <= 0 ? EMPTY : new class_265(List.of(box));
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_1072(a, b, class_247.OR); }

    public static class_265 method_1072(class_265 a, class_265 b, class_247 function) {
        if (function == class_247.OR) {
            if (a.method_1110()) return b;
            if (b.method_1110()) return a;
        }
        if (function == class_247.field_16886 && b.method_1110()) return a;
        // OR of two plain shapes just joins their box lists, overlaps kept, where Minecraft merges
        // them into one simplified shape.
        if (isPlain(a) && isPlain(b) && function == class_247.OR) {
            List<class_238> boxes = new ArrayList<>(a.method_1090());
            boxes.addAll(b.method_1090());
            return new class_265(boxes);
        }
        return new class_265(List.of(), a, b, function);
    }

    private static boolean isPlain(class_265 shape) { return !shape.standInIsCombined(); }
}
