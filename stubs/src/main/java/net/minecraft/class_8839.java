// Stand-in for Minecraft 1.21.1's class_8839 (a source with a permission level), for the mods in this repository.
package net.minecraft;

public interface class_8839 {
    boolean method_9259(int level);
}
