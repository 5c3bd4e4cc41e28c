// Stand-in for Minecraft 1.21.1's VoxelShape (class_265), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape as boxes (block-local coordinates) and a rule combining two shapes: a point is inside when the rule
 * holds for its membership in the two parts. Plain boxes have no parts.
 */
public class class_265 {
    private final List<class_238> boxes;
    private final class_265 first;
    private final class_265 second;
    private final class_247 function;

    class_265(List<class_238> boxes) { this(boxes, null, null, null); }

    class_265(List<class_238> boxes, class_265 first, class_265 second, class_247 function) {
        this.boxes = boxes;
        this.first = first;
        this.second = second;
        this.function = function;
    }

    boolean standInIsCombined() { return function != null; }

    public boolean standInContains(double x, double y, double z) {
        if (function != null) return function.apply(first.standInContains(x, y, z), second.standInContains(x, y, z));
        for (class_238 b : boxes) if (b.method_1008(x, y, z)) return true;
        return false;
    }

    /** The boxes that bound the shape (for a combined shape, those of its parts that can hold points). */
    public List<class_238> method_1090() {
        if (function == null) return boxes;
        List<class_238> list = new ArrayList<>();
        // Returns a part's boxes whole, so the result can cover space the rule removes, where the
        // game gives boxes of the exact combined shape.
        if (function.apply(true, false) || function.apply(true, true)) list.addAll(first.method_1090());
        if (function.apply(false, true)) list.addAll(second.method_1090());
        return list;
    }

    public boolean method_1110() {
        if (function == null) return boxes.isEmpty();
        for (class_238 b : method_1090()) {
            double sx = b.method_17939() / 8, sy = b.method_17940() / 8, sz = b.method_17941() / 8;
            // Samples 512 points per box, so a combined shape whose parts leave only small pieces
            // between samples counts as empty here; the game's test is exact.
            for (int i = 0; i < 8; i++) for (int j = 0; j < 8; j++) for (int k = 0; k < 8; k++) {
                if (standInContains(b.field_1323 + (i + 0.5) * sx, b.field_1322 + (j + 0.5) * sy, b.field_1321 + (k + 0.5) * sz)) return false;
            }
        }
        return true;
    }

    public class_238 method_1107() {
        List<class_238> list = method_1090();
        if (list.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        class_238 box = list.get(0);
        for (class_238 b : list) box = box.method_991(b);
        return box;
    }

    public double method_1105(class_2350.class_2351 axis) { return method_1110() ? Double.NEGATIVE_INFINITY : method_1107().method_990(axis); }

    public class_265 method_1096(double x, double y, double z) {
        if (function != null) return new class_265(List.of(), first.method_1096(x, y, z), second.method_1096(x, y, z), function);
        List<class_238> list = new ArrayList<>();
        for (class_238 b : boxes) list.add(b.method_989(x, y, z));
        return new class_265(list);
    }

    /** The first point of the segment inside the shape placed at pos, or null. */
    public class_3965 method_1092(class_243 start, class_243 end, class_2338 pos) {
        if (method_1110()) return null;
        class_243 local0 = start.method_1023(pos.method_10263(), pos.method_10264(), pos.method_10260());
        class_243 local1 = end.method_1023(pos.method_10263(), pos.method_10264(), pos.method_10260());
        if (standInContains(local0.field_1352, local0.field_1351, local0.field_1350)) {
            return new class_3965(start, class_2350.method_10142(start.field_1352 - end.field_1352, start.field_1351 - end.field_1351,
                    start.field_1350 - end.field_1350), pos, true);
        }
        double best = Double.POSITIVE_INFINITY;
        class_243 hit = null;
        class_238 hitBox = null;
        if (function == null) {
            for (class_238 b : boxes) {
                var p = b.method_992(local0, local1);
                if (p.isPresent() && p.get().method_1025(local0) < best) { best = p.get().method_1025(local0); hit = p.get(); hitBox = b; }
            }
        } else {
            double length = local1.method_1020(local0).method_1033();
            // Steps along the segment in 1/64-block steps, then bisects the first step that lands
            // inside; a part thinner than a step can be missed, and the face comes from the
            // overall bounds, unlike the game's exact voxel walk.
            int steps = Math.max(1, (int) Math.ceil(length * 64));
            for (int i = 1; i <= steps && hit == null; i++) {
                class_243 p = local0.method_35590(local1, (double) i / steps);
                if (standInContains(p.field_1352, p.field_1351, p.field_1350)) {
                    double lo = (double) (i - 1) / steps, hi = (double) i / steps;
                    for (int k = 0; k < 30; k++) {
                        double mid = (lo + hi) / 2;
                        class_243 m = local0.method_35590(local1, mid);
                        if (standInContains(m.field_1352, m.field_1351, m.field_1350)) hi = mid; else lo = mid;
                    }
                    hit = local0.method_35590(local1, hi);
                }
            }
            if (hit != null) hitBox = method_1107();
        }
        if (hit == null) return null;
        return new class_3965(hit.method_1031(pos.method_10263(), pos.method_10264(), pos.method_10260()), face(hitBox, hit), pos, false);
    }

    private static class_2350 face(class_238 b, class_243 p) {
        double[] d = {Math.abs(p.field_1352 - b.field_1323), Math.abs(p.field_1352 - b.field_1320), Math.abs(p.field_1351 - b.field_1322),
                Math.abs(p.field_1351 - b.field_1325), Math.abs(p.field_1350 - b.field_1321), Math.abs(p.field_1350 - b.field_1324)};
        class_2350[] faces = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036,
                class_2350.field_11043, class_2350.field_11035};
        int best = 0;
        for (int i = 1; i < 6; i++) if (d[i] < d[best]) best = i;
        return faces[best];
    }
}
