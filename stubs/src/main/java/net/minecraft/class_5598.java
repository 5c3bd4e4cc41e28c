// Stand-in for Minecraft 1.21.1's SkullBlockEntityModel (class_5598), for the mods in this repository.
package net.minecraft;

public class class_5598 extends class_3879 {
    public class_5598() { super(class_1921::method_23580); }

    public void method_2821(float animationProgress, float yaw, float pitch) {}
}
