// Stand-in for Minecraft 1.21.1's StructureWorldAccess (class_5281), for the mods in this repository.
package net.minecraft;

public interface class_5281 extends class_5425 {
    default long method_8412() { return 0L; }

    default boolean method_37368(class_2338 pos) { return true; }
}
