// Stand-in for Minecraft 1.21.1's class_8934 (something at a block position of a world), for the mods in this repository.
package net.minecraft;

public interface class_8934 {
    class_1937 method_10997();
    class_2338 method_11016();
}
