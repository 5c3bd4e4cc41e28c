// Stand-in for Minecraft 1.21.1's QueryableTickScheduler (class_6762), for the mods in this repository.
package net.minecraft;

public interface class_6762<T> {
    boolean method_8674(class_2338 pos, T type);
}
