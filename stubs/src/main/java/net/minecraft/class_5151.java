// Stand-in for Minecraft 1.21.1's Equipment (class_5151), for the mods in this repository.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();
}
