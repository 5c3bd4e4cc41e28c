// Stand-in for Minecraft 1.21.1's TextureStitcher (class_1055), for the mods in this repository.
package net.minecraft;

public class class_1055 {
    public interface class_7769 {
        class_2960 method_45816();
    }
}
