// Stand-in for Minecraft 1.21.1's ChunkNoiseSampler (class_6568), for the mods in this repository.
package net.minecraft;

/** Noise sampling is not modelled by the stand-in. */
public class class_6568 {
}
