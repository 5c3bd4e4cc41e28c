// Stand-in for Minecraft 1.21.1's EntityData (class_1315), for the mods in this repository.
package net.minecraft;

public interface class_1315 {
}
