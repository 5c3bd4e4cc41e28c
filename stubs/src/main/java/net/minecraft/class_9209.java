// Stand-in for Minecraft 1.21.1's MapIdComponent (class_9209), for the mods in this repository.
package net.minecraft;

public record class_9209(int comp_2315) { }
