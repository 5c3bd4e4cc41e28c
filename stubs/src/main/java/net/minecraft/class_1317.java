// Stand-in for Minecraft 1.21.1's SpawnRestriction (class_1317), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    /**
     * Location and heightmap are stored but never read back, unlike the game's class, which has
     * getters for both.
     */
    private record Entry(class_2902.class_2903 heightmapType, class_9168 location, class_4306<?> predicate) {}
    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry(heightmapType, location, predicate)) != null)
            throw new IllegalStateException("Restriction already registered for " + type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry e = RESTRICTIONS.get(type);
        return e == null || ((class_4306<T>) e.predicate()).test(type, world, reason, pos, random);
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random);
    }
}
