// Stand-in for Minecraft 1.21.1's Property (class_2769), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * These properties compare by identity, while Minecraft's properties are equal when name and value
 * type match.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) { this.name = name; this.type = type; }

    public String method_11899() { return name; }
    public Class<T> method_11902() { return type; }
    public abstract List<T> method_11898();
    public abstract String method_11901(T value);
    public abstract Optional<T> method_11900(String name);

    public String name() { return name; }
    public Class<T> type() { return type; }
    public List<T> values() { return method_11898(); }

    @SuppressWarnings("unchecked")
    public String nameOf(Comparable<?> value) { return method_11901((T) value); }

    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + method_11898() + "}"; }
}
