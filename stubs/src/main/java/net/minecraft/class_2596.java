// Stand-in for Minecraft 1.21.1's Packet (class_2596), for the mods in this repository.
package net.minecraft;

/** A packet; the stand-in keeps packets as objects (nothing goes over a wire). */
public interface class_2596<T> {
}
