// Stand-in for Minecraft 1.21.1's ItemDispenserBehavior (class_2347), for the mods in this repository.
package net.minecraft;

public class class_2347 implements class_2357 {
    public class_2347() { }

    @Override public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_1799 result = method_10135(pointer, stack);
        method_10136(pointer);
        method_10133(pointer, pointer.comp_1969().method_11654(class_2315.field_10918));
        return result;
    }

    /** Ejects one item in front of the dispenser. */
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_2350 facing = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_1799 one = stack.method_7971(1);
        class_2338 front = pointer.comp_1968().method_10093(facing);
        class_2248.method_9577(pointer.comp_1967(), front, one);
        return stack;
    }

    protected void method_10136(class_2342 pointer) { }

    protected void method_10133(class_2342 pointer, class_2350 side) { }
}
