// Stand-in for Minecraft 1.21.1's ModelWithArms (class_3881), for the mods in this repository.
package net.minecraft;

public interface class_3881 {
    void method_2803(class_1306 arm, class_4587 matrices);
}
