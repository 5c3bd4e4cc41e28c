// Stand-in for Minecraft 1.21.1's Merchant (class_1915), for the mods in this repository.
package net.minecraft;

public interface class_1915 {
    class_1916 method_8264();
}
