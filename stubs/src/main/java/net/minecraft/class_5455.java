// Stand-in for Minecraft 1.21.1's DynamicRegistryManager (class_5455), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
    /** The static registries only (worlds without a server). */
    class_5455 field_40585 = new StandIn();

    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override default <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return method_33310(key);
    }

    Stream<class_2378<?>> standInRegistries();

    /** Dynamic registries by key, then the static ones of Registries; any other key gets an empty registry. */
    final class StandIn implements class_5455 {
        private final Map<class_5321<?>, class_2378<?>> dynamic = new LinkedHashMap<>();

        public StandIn() {}

        public <E> class_2378<E> standInAdd(class_2378<E> registry) {
            dynamic.put(registry.method_30517(), registry);
            return registry;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public synchronized <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
            class_2378<?> registry = dynamic.get(key);
            if (registry == null) registry = class_7923.standInGet(key);
            if (registry == null) registry = standInAdd(new class_2378((class_5321) key));
            return Optional.of((class_2378<E>) registry);
        }

        @Override public Stream<class_2378<?>> standInRegistries() { return dynamic.values().stream(); }
    }
}
