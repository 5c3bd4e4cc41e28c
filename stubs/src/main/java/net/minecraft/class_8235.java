// Stand-in for Minecraft 1.21.1's RedstoneView (class_8235), for the mods in this repository.
package net.minecraft;

public interface class_8235 extends class_1922 {
    /** Stand-in: no redstone power model; a world may override. */
    default boolean method_49803(class_2338 pos) { return false; }
}
