// Stand-in for Minecraft 1.21.1's class_7265 (something placed in a world with a position and a box), for the mods in this repository.
package net.minecraft;

public interface class_7265 {
    class_243 method_19538();
    boolean method_31481();
    class_1937 method_37908();
    class_238 method_5829();
}
