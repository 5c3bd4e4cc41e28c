// Stand-in for Minecraft 1.21.1's ItemConvertible (class_1935), for the mods in this repository.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
