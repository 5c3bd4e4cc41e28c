// Stand-in for Minecraft 1.21.1's TurtleEntity (class_1481), for the mods in this repository.
package net.minecraft;

public class class_1481 extends class_1429 {
    public class_1481(class_1299<? extends class_1481> type, class_1937 world) { super(type, world); }
    /** Targets baby turtles on land (used by zombie-like attackers). */
    public static final java.util.function.Predicate<class_1309> field_6921 = entity -> entity.method_6109() && !entity.method_5799();
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "seagrass"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_1481) this.method_5864().method_5883(world); }
}
