// Stand-in for Minecraft 1.21.1's StructurePieceType (class_3773), for the mods in this repository.
package net.minecraft;

public interface class_3773 {
}
