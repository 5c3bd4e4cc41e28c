// Stand-in for Minecraft 1.21.1's MapDecorationType (class_9428), for the mods in this repository.
package net.minecraft;

public record class_9428(class_2960 comp_2512, boolean comp_2513, int comp_2514, boolean comp_2515, boolean comp_2516) { }
