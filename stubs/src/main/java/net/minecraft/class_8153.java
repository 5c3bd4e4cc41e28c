// Stand-in for Minecraft 1.21.1's SnifferEntity (class_8153), for the mods in this repository.
package net.minecraft;

public class class_8153 extends class_1429 {
    public class_8153(class_1299<? extends class_8153> type, class_1937 world) { super(type, world); }
    public final class_7094 field_42650 = new class_7094();
    public final class_7094 field_42651 = new class_7094();
    public final class_7094 field_42652 = new class_7094();
    public final class_7094 field_42654 = new class_7094();
    public final class_7094 field_42655 = new class_7094();
    /**
     * Tests the item by name; Minecraft tests the sniffer food tag instead.
     */
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "torchflower_seeds"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_8153) this.method_5864().method_5883(world); }
}
