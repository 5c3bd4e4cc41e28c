// Stand-in for Minecraft 1.21.1's DispenserBehavior (class_2357), for the mods in this repository.
package net.minecraft;

public interface class_2357 {
    class_2357 field_18346 = (pointer, stack) -> stack;

    class_1799 dispense(class_2342 pointer, class_1799 stack);
}
