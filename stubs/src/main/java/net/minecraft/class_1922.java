// Stand-in for Minecraft 1.21.1's BlockView (class_1922), for the mods in this repository.
package net.minecraft;

public interface class_1922 extends class_5539 {
    /**
     * Every position reads as air here and no block entity exists, where Minecraft's view is
     * abstract and reads real blocks.
     */
    default class_2680 method_8320(class_2338 pos) { return class_2246.field_10124.method_9564(); }

    default class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    default class_2586 method_8321(class_2338 pos) { return null; }

    /** Walks the blocks crossed by the segment (voxel traversal) and returns the first shape hit, else a miss. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        if (start.equals(end)) {
            return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49638(end));
        }
        double dx = end.field_1352 - start.field_1352, dy = end.field_1351 - start.field_1351, dz = end.field_1350 - start.field_1350;
        int x = (int) Math.floor(start.field_1352), y = (int) Math.floor(start.field_1351), z = (int) Math.floor(start.field_1350);
        int ex = (int) Math.floor(end.field_1352), ey = (int) Math.floor(end.field_1351), ez = (int) Math.floor(end.field_1350);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double tmx = dx == 0 ? Double.MAX_VALUE : tdx * (dx > 0 ? Math.floor(start.field_1352) + 1 - start.field_1352 : start.field_1352 - Math.floor(start.field_1352));
        double tmy = dy == 0 ? Double.MAX_VALUE : tdy * (dy > 0 ? Math.floor(start.field_1351) + 1 - start.field_1351 : start.field_1351 - Math.floor(start.field_1351));
        double tmz = dz == 0 ? Double.MAX_VALUE : tdz * (dz > 0 ? Math.floor(start.field_1350) + 1 - start.field_1350 : start.field_1350 - Math.floor(start.field_1350));
        // Walks at most 4096 blocks and then reports a miss; Minecraft's traversal has no such
        // cap.
        for (int guard = 0; guard < 4096; guard++) {
            class_3965 hit = context.standInHit(this, new class_2338(x, y, z));
            if (hit != null) return hit;
            if (x == ex && y == ey && z == ez) break;
            if (tmx <= tmy && tmx <= tmz) { if (tmx > 1) break; x += sx; tmx += tdx; }
            else if (tmy <= tmz) { if (tmy > 1) break; y += sy; tmy += tdy; }
            else { if (tmz > 1) break; z += sz; tmz += tdz; }
        }
        class_243 d = start.method_1020(end);
        return class_3965.method_17778(end, class_3959.standInFacing(d), class_2338.method_49638(end));
    }
}
