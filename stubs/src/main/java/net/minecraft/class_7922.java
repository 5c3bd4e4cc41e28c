// Stand-in for Minecraft 1.21.1's DefaultedRegistry (class_7922), for the mods in this repository.
package net.minecraft;

/** A registry whose lookups fall back to a default entry. */
public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(class_5321<? extends class_2378<T>> key, String defaultId, String bootstrapClass) {
        super(key, bootstrapClass);
        this.defaultId = class_2960.method_60654(defaultId);
    }

    @Override public T method_10223(class_2960 id) {
        T value = super.method_10223(id);
        return value != null || defaultId.equals(id) ? value : super.method_10223(defaultId);
    }

    @Override public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultId;
    }
}
