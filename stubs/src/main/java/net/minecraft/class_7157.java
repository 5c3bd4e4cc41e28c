// Stand-in for Minecraft 1.21.1's CommandRegistryAccess (class_7157), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

/** The registries commands may look entries up in. */
public class class_7157 implements class_7225.class_7874 {
    private final class_5455 registries;

    public class_7157(class_5455 registries) { this.registries = registries; }

    @Override public <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return registries.method_46759(key);
    }
}
