// Stand-in for Minecraft 1.21.1's CrossbowUser (class_3745), for the mods in this repository.
package net.minecraft;

public interface class_3745 extends class_1603 {
    class_1309 method_5968();
}
