// Stand-in for Minecraft 1.21.1's StatType (class_3448), for the mods in this repository.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/** One stat per value of a registry (blocks mined, items used...). */
public class class_3448<T> {
    private final class_2378<T> registry;
    private final String id;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448(class_2378<T> registry, String id) { this.registry = registry; this.id = id; }

    public String standInId() { return id; }
    public class_3445<T> method_14956(T value) { return stats.computeIfAbsent(value, v -> new class_3445<>(this, v)); }
}
