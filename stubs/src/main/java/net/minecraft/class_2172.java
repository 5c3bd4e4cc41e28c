// Stand-in for Minecraft 1.21.1's CommandSource (class_2172), for the mods in this repository.
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level);
}
