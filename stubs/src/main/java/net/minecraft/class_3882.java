// Stand-in for Minecraft 1.21.1's ModelWithHead (class_3882), for the mods in this repository.
package net.minecraft;

public interface class_3882 {
    class_630 method_2838();
}
