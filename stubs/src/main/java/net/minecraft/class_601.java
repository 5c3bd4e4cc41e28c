// Stand-in for Minecraft 1.21.1's SheepEntityModel (class_601), for the mods in this repository.
package net.minecraft;

/**
 * Unlike Minecraft's sheep model, it adds no animation, so the head never follows the sheep's
 * grass-eating neck and head angles.
 */
public class class_601<T extends class_1472> extends class_597<T> {
    public class_601(class_630 root) {
        super(root);
    }

    /** A plain sheep layout: head, body and four legs (stand-in geometry). */
    public static class_5607 method_32038() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-3, -4, -6, 6, 6, 8), class_5603.method_32090(0, 6, -8));
        root.method_32117("body", class_5606.method_32108().method_32101(28, 8).method_32097(-4, -10, -7, 8, 16, 6), class_5603.method_32091(0, 5, 2, (float) Math.PI / 2, 0, 0));
        class_5606 leg = class_5606.method_32108().method_32101(0, 16).method_32097(-2, 0, -2, 4, 12, 4);
        root.method_32117("right_hind_leg", leg, class_5603.method_32090(-3, 12, 7));
        root.method_32117("left_hind_leg", leg, class_5603.method_32090(3, 12, 7));
        root.method_32117("right_front_leg", leg, class_5603.method_32090(-3, 12, -5));
        root.method_32117("left_front_leg", leg, class_5603.method_32090(3, 12, -5));
        return class_5607.method_32110(data, 64, 32);
    }
}
