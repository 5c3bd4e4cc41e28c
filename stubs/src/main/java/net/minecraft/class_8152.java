// Stand-in for Minecraft 1.21.1's Targeter (class_8152), for the mods in this repository.
package net.minecraft;

public interface class_8152 {
    class_1309 method_5968();
}
