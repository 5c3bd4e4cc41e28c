// Stand-in for Minecraft 1.21.1's IllagerEntityModel (class_575), for the mods in this repository.
package net.minecraft;

/**
 * Unlike Minecraft's model, this one never poses the head or arms each frame.
 */
public class class_575<T extends class_1309> extends class_5597<T> implements class_3881, class_3882 {
    private final class_630 root, head, hat, rightArm, leftArm;

    public class_575(class_630 root) {
        this.root = root;
        head = root.method_32086("head");
        hat = head.method_32086("hat");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
    }

    @Override
    public class_630 method_32008() { return root; }

    public class_630 method_2812() { return hat; }

    @Override
    public class_630 method_2838() { return head; }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrices) { (arm == class_1306.field_6183 ? rightArm : leftArm).method_22703(matrices); }
}
