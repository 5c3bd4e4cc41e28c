// Stand-in for Minecraft 1.21.1's Hoglin (class_5137), for the mods in this repository.
package net.minecraft;

public interface class_5137 {
    int method_24657();
}
