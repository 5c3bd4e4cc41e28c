// Stand-in for Minecraft 1.21.1's FloatSupplier (class_7373), for the mods in this repository.
package net.minecraft;

public interface class_7373 {
    float method_33920(class_5819 random);
}
