// Stand-in for Minecraft 1.21.1's PigEntityModel (class_587), for the mods in this repository.
package net.minecraft;

public class class_587<T extends class_1297> extends class_597<T> {
    public class_587(class_630 root) {
        super(root);
    }
}
