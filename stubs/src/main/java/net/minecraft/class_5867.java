// Stand-in for Minecraft 1.21.1's ChunkSectionCache (class_5867), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5867 implements AutoCloseable {
    private final class_1936 world;
    private final Map<Long, class_2826> cache = new HashMap<>();

    public class_5867(class_1936 world) { this.world = world; }

    public class_2826 method_33944(class_2338 pos) {
        if (world.method_31606(pos)) return null;
        int sx = pos.method_10263() >> 4, sy = pos.method_10264() >> 4, sz = pos.method_10260() >> 4;
        long key = ((long) sx & 0x3FFFFF) << 42 | ((long) sy & 0xFFFFF) << 22 | ((long) sz & 0x3FFFFF);
        return cache.computeIfAbsent(key, k -> new class_2826(world, sx, sy, sz));
    }

    public class_2680 method_33946(class_2338 pos) {
        class_2826 section = method_33944(pos);
        return section == null ? class_2246.field_10124.method_9564() : section.method_12254(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    /**
     * Only empties the map; Minecraft's cache also unlocks each section it locked on access.
     */
    @Override
    public void close() { cache.clear(); }
}
