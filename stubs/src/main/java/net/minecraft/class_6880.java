// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    default boolean method_40225(class_5321<T> key) {
        return method_40230().map(key::equals).orElse(false);
    }

    default boolean method_55838(class_6880<T> other) {
        Optional<class_5321<T>> key = method_40230();
        return key.isPresent() ? other.method_40230().equals(key) : other.comp_349() == comp_349();
    }

    static <T> class_6880<T> method_40223(T value) { return new class_6881<>(value); }

    record class_6881<T>(T comp_349) implements class_6880<T> {
        @Override public boolean method_40220(class_6862<T> tag) { return false; }
        @Override public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
    }

    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        @Override public T comp_349() { return value; }
        public class_5321<T> method_40237() { return key; }
        @Override public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
        @Override public boolean method_40220(class_6862<T> tag) { return owner.method_40271(this, tag); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
