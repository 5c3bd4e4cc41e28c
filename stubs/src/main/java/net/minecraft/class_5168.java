// Stand-in for Minecraft 1.21.1's ShearsDispenserBehavior (class_5168), for the mods in this repository.
package net.minecraft;

public class class_5168 extends class_2969 {
    @Override protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        method_27955(false);
        return stack;
    }
}
