// Stand-in for Minecraft 1.21.1's HeightLimitView (class_5539), for the mods in this repository.
package net.minecraft;

public interface class_5539 {
    default int method_31607() { return -64; }

    default int method_31605() { return 384; }

    default int method_31600() { return method_31607() + method_31605(); }

    default boolean method_31606(class_2338 pos) {
        return pos.method_10264() < method_31607() || pos.method_10264() >= method_31600();
    }
}
