// Stand-in for Minecraft 1.21.1's TrackedDataHandler (class_2941), for the mods in this repository.
package net.minecraft;

public interface class_2941<T> {
    default T method_12714(T value) { return value; }
    static <T> class_2941<T> stand$of() { return new class_2941<>() {}; }
    default class_2940<T> method_12717(int id) { return new class_2940<>(id, this); }
}
