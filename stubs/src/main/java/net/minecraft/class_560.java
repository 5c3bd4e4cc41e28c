// Stand-in for Minecraft 1.21.1's CowEntityModel (class_560), for the mods in this repository.
package net.minecraft;

public class class_560<T extends class_1297> extends class_597<T> {
    public class_560(class_630 root) {
        super(root);
    }
}
