// Stand-in for Minecraft 1.21.1's State (class_2688), for the mods in this repository.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private Map<class_2769<?>, Map<Comparable<?>, S>> table = Collections.emptyMap();

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = Collections.unmodifiableMap(entries);
    }

    O owner() { return field_24739; }

    public Map<class_2769<?>, Comparable<?>> method_11656() { return entries; }

    public Collection<class_2769<?>> method_28501() { return entries.keySet(); }

    public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<Comparable<?>, S> row = table.get(property);
        if (row == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        S state = row.get(value);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        return state;
    }

    @SuppressWarnings("unchecked")
    private S self() { return (S) this; }

    /** Stand-in: called once by the state manager with every state, to build the with() table. */
    void createWithTable(Map<Map<class_2769<?>, Comparable<?>>, S> all) {
        // Calling this a second time just replaces the table, while Minecraft throws when the
        // table is built twice.
        Map<class_2769<?>, Map<Comparable<?>, S>> t = new HashMap<>();
        for (class_2769<?> property : entries.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> v : property.method_11898()) {
                Map<class_2769<?>, Comparable<?>> key = new java.util.LinkedHashMap<>(entries);
                key.put(property, v);
                row.put(v, all.get(key));
            }
            t.put(property, row);
        }
        this.table = t;
    }

    @Override public String toString() {
        String props = entries.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + e.getKey().nameOf(e.getValue())).collect(Collectors.joining(","));
        return field_24739 + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
