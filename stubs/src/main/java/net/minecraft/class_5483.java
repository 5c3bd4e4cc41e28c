// Stand-in for Minecraft 1.21.1's SpawnSettings (class_5483), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Spawn entries per spawn group (mutable in the stand-in, so biome modifications can add to them). */
public class class_5483 {
    private final Map<class_1311, List<class_1964>> spawners = new EnumMap<>(class_1311.class);

    public class_6012<class_1964> method_31004(class_1311 group) {
        // Each call builds a new pool from a copy of the current list, so later adds do not show
        // in a pool fetched earlier; Minecraft keeps one fixed pool per group.
        return class_6012.method_34988(List.copyOf(spawners.getOrDefault(group, List.of())));
    }

    public void standInAdd(class_1311 group, class_1964 entry) {
        spawners.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
    }

    public boolean standInRemove(class_1311 group, java.util.function.Predicate<class_1964> which) {
        List<class_1964> list = spawners.get(group);
        return list != null && list.removeIf(which);
    }

    public static class class_1964 implements class_6008 {
        public final class_1299<?> field_9389;
        public final int field_9388;
        public final int field_9387;
        private final class_6007 weight;

        public class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            this.field_9389 = type;
            this.weight = class_6007.method_34977(weight);
            this.field_9388 = minGroupSize;
            this.field_9387 = maxGroupSize;
        }

        @Override
        public class_6007 method_34979() { return weight; }

        @Override
        public String toString() { return field_9389 + "*(" + field_9388 + "-" + field_9387 + "):" + weight.method_34976(); }
    }
}
