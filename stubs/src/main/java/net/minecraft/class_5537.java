// Stand-in for Minecraft 1.21.1's BundleItem (class_5537), for the mods in this repository.
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) { super(settings); }
}
