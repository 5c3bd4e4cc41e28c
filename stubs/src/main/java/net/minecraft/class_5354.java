// Stand-in for Minecraft 1.21.1's Angerable (class_5354), for the mods in this repository.
package net.minecraft;

public interface class_5354 {
    default int method_29507() { return 0; }
    default boolean method_29511() { return method_29507() > 0; }
    class_1309 method_5968();
    void method_5980(class_1309 target);
}
