// Stand-in for Minecraft 1.21.1's CowEntity (class_1430), for the mods in this repository.
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1299<? extends class_1430> type, class_1937 world) { super(type, world); }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "wheat"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return (class_1430) this.method_5864().method_5883(world);
    }
}
