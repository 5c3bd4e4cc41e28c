// Stand-in for Minecraft 1.21.1's ComponentPredicate (class_9329), for the mods in this repository.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Exact component values a holder must have. */
public final class class_9329 {
    public static final class_9329 field_49657 = new class_9329(Map.of());
    private final Map<class_9331<?>, Object> values;

    private class_9329(Map<class_9331<?>, Object> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

    public static class_9330 method_57867() { return new class_9330(); }

    public Map<class_9331<?>, Object> values() { return values; }

    public boolean method_57864(class_9322 holder) {
        for (Map.Entry<class_9331<?>, Object> e : values.entrySet()) {
            if (!Objects.equals(holder.method_57824(e.getKey()), e.getValue())) return false;
        }
        return true;
    }

    /** Stand-in: sets these component values on the stack (how a traded item's stack is built). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void stand$applyTo(class_1799 stack) {
        for (Map.Entry<class_9331<?>, Object> e : values.entrySet()) stack.method_57379((class_9331) e.getKey(), e.getValue());
    }

    @Override public boolean equals(Object o) { return o instanceof class_9329 p && p.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }

    public static class class_9330 {
        private final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

        class_9330() { }

        /**
         * A repeated type replaces the earlier value here; Minecraft's builder throws
         * IllegalArgumentException.
         */
        public <T> class_9330 method_57872(class_9331<? super T> type, T value) { values.put(type, value); return this; }

        public class_9329 method_57873() { return values.isEmpty() ? field_49657 : new class_9329(values); }
    }
}
