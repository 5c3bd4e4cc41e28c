// Stand-in for Minecraft 1.21.1's Saddleable (class_5146), for the mods in this repository.
package net.minecraft;

public interface class_5146 {
    boolean method_6765();
    void method_6576(class_1799 saddle, class_3419 soundCategory);
    boolean method_6725();
}
