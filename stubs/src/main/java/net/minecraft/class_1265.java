// Stand-in for Minecraft 1.21.1's InventoryChangedListener (class_1265), for the mods in this repository.
package net.minecraft;

public interface class_1265 {
    void method_5453(class_1263 sender);
}
