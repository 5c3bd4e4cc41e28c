// Stand-in for Minecraft 1.21.1's ColorResolver (class_6539), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_6539 {
    int getColor(class_1959 biome, double x, double z);
}
