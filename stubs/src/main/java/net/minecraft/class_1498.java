// Stand-in for Minecraft 1.21.1's HorseEntity (class_1498), for the mods in this repository.
package net.minecraft;

public class class_1498 extends class_1496 {
    private class_5148 marking = class_5148.values()[0];
    public class_1498(class_1299<? extends class_1498> type, class_1937 world) { super(type, world); }
    public class_5148 method_27078() { return marking; }
    public void setMarking(class_5148 marking) { this.marking = marking; }
    @Override public boolean method_6773(class_1799 stack) { return stack.method_7909() instanceof class_4059; }
}
