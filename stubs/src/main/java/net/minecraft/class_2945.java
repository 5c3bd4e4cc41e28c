// Stand-in for Minecraft 1.21.1's DataTracker (class_2945), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
    private final class_9221 trackedEntity;
    private final Map<class_2940<?>, Object> entries;
    private boolean dirty;

    private class_2945(class_9221 trackedEntity, Map<class_2940<?>, Object> entries) {
        this.trackedEntity = trackedEntity;
        this.entries = entries;
    }

    /**
     * Ids here have no upper limit, unlike the game, which throws once an id would pass 254.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> handler) {
        int id;
        if (COUNTS.containsKey(entityClass)) {
            id = COUNTS.get(entityClass) + 1;
        } else {
            int base = 0;
            for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (COUNTS.containsKey(c)) { base = COUNTS.get(c) + 1; break; }
            }
            id = base;
        }
        COUNTS.put(entityClass, id);
        return handler.method_12717(id);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!entries.containsKey(data)) throw new IllegalArgumentException("Unknown tracked data " + data.comp_2327() + " for " + trackedEntity);
        return (T) entries.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) { method_49743(data, value, false); }

    public <T> void method_49743(class_2940<T> data, T value, boolean force) {
        if (!entries.containsKey(data)) throw new IllegalArgumentException("Unknown tracked data " + data.comp_2327() + " for " + trackedEntity);
        Object old = entries.get(data);
        if (force || !java.util.Objects.equals(old, value)) {
            entries.put(data, value);
            dirty = true;
            trackedEntity.method_5674(data);
        }
    }

    public boolean stand$has(class_2940<?> data) { return entries.containsKey(data); }

    public static class class_9222 {
        private final class_9221 entity;
        private final Map<class_2940<?>, Object> entries = new IdentityHashMap<>();

        public class_9222(class_9221 entity) { this.entity = entity; }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (entries.containsKey(data)) throw new IllegalArgumentException("Duplicate tracked data id " + data.comp_2327());
            entries.put(data, value);
            return this;
        }

        /**
         * The game's build throws when an id up to the class's last registered one has no default,
         * while this stub builds from whatever was added.
         */
        public class_2945 method_56913() { return new class_2945(entity, entries); }
    }
}
