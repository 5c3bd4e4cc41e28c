// Stand-in for Minecraft 1.21.1's Shearable (class_5147), for the mods in this repository.
package net.minecraft;

public interface class_5147 {
    void method_6636(class_3419 shearedSoundCategory);
    boolean method_27072();
}
