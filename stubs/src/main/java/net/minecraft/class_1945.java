// Stand-in for Minecraft 1.21.1's ModifiableWorld (class_1945), for the mods in this repository.
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    default boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    default boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }

    default boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        // Ignores drop and breaker; Minecraft's worlds drop items here.
        return method_8650(pos, false);
    }

    default boolean method_8649(class_1297 entity) { return false; }
}
