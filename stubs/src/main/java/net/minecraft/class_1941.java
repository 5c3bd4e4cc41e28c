// Stand-in for Minecraft 1.21.1's CollisionView (class_1941), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_1941 extends class_1922 {
    default class_2784 method_8621() { return new class_2784(); }

    /** Block collision boxes (as world-placed shapes) intersecting box. */
    default Iterable<class_265> method_20812(class_1297 entity, class_238 box) {
        List<class_265> shapes = new ArrayList<>();
        int x0 = (int) Math.floor(box.field_1323), x1 = (int) Math.floor(box.field_1320 - 1.0E-7);
        int y0 = (int) Math.floor(box.field_1322), y1 = (int) Math.floor(box.field_1325 - 1.0E-7);
        int z0 = (int) Math.floor(box.field_1321), z1 = (int) Math.floor(box.field_1324 - 1.0E-7);
        for (int x = x0 - 1; x <= x1 + 1; x++) {
            for (int y = y0 - 1; y <= y1 + 1; y++) {
                for (int z = z0 - 1; z <= z1 + 1; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = method_8320(pos);
                    if (state.method_26215()) continue;
                    class_265 shape = state.method_26220(this, pos);
                    if (shape == null || shape.method_1110()) continue;
                    // Only the shape's bounding box is tested and returned, so a stair collides as
                    // a full cube; Minecraft uses the shape's own boxes.
                    class_238 placed = shape.method_1107().method_996(pos);
                    if (placed.method_994(box)) shapes.add(class_259.method_1078(placed));
                }
            }
        }
        return shapes;
    }

    default boolean method_8587(class_1297 entity, class_238 box) {
        return !method_20812(entity, box).iterator().hasNext();
    }

    default boolean method_17892(class_1297 entity) { return method_8587(entity, entity.method_5829()); }

    default boolean method_18026(class_238 box) { return method_8587(null, box); }
}
