// Stand-in for Minecraft 1.21.1's LandingBlock (class_5688), for the mods in this repository.
package net.minecraft;

public interface class_5688 {
    default void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {}
}
