// Stand-in for Minecraft 1.21.1's RandomSplitter (class_6574), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_6574 {
    class_5819 method_38419(class_2338 pos);

    default class_5819 method_38418(int x, int y, int z) { return method_38419(new class_2338(x, y, z)); }
}
