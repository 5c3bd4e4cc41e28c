// Stand-in for Minecraft 1.21.1's Waterloggable (class_3737), for the mods in this repository.
package net.minecraft;

public interface class_3737 {
}
