// Stand-in for Minecraft 1.21.1's class_9015 (something with a display name), for the mods in this repository.
package net.minecraft;

public interface class_9015 {
    class_2561 method_5476();
}
