// Stand-in for Minecraft 1.21.1's SheepWoolEntityModel (class_598), for the mods in this repository.
package net.minecraft;

public class class_598<T extends class_1472> extends class_597<T> {
    public class_598(class_630 root) {
        super(root);
    }
}
