// Stand-in for Minecraft 1.21.1's ComponentMap (class_9323), for the mods in this repository.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface class_9323 {
    class_9323 field_49584 = new Simple(Map.of());

    <T> T method_57829(class_9331<? extends T> type);

    Set<class_9331<?>> method_57831();

    default boolean method_57832(class_9331<?> type) { return method_57829(type) != null; }

    default int method_57830() { return method_57831().size(); }

    default boolean method_57837() { return method_57830() == 0; }

    static class_9324 method_57827() { return new class_9324(); }

    /** Stand-in: an immutable map of component values. */
    final class Simple implements class_9323 {
        final Map<class_9331<?>, Object> values;

        Simple(Map<class_9331<?>, Object> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

        @SuppressWarnings("unchecked")
        @Override public <T> T method_57829(class_9331<? extends T> type) { return (T) values.get(type); }

        @Override public Set<class_9331<?>> method_57831() { return values.keySet(); }

        @Override public boolean equals(Object o) { return o instanceof Simple s && s.values.equals(values); }

        @Override public int hashCode() { return values.hashCode(); }

        @Override public String toString() { return values.toString(); }
    }

    class class_9324 {
        private final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

        class_9324() { }

        public <T> class_9324 method_57840(class_9331<T> type, T value) {
            if (value == null) values.remove(type); else values.put(type, value);
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public class_9324 method_57839(class_9323 other) {
            for (class_9331<?> type : other.method_57831()) method_57840((class_9331) type, other.method_57829(type));
            return this;
        }

        public class_9323 method_57838() { return values.isEmpty() ? field_49584 : new Simple(values); }
    }
}
