// Stand-in for Minecraft 1.21.1's ArmadilloEntity (class_9069), for the mods in this repository.
package net.minecraft;

public class class_9069 extends class_1429 {
    public class_9069(class_1299<? extends class_9069> type, class_1937 world) { super(type, world); }
    public final class_7094 field_49080 = new class_7094();
    public final class_7094 field_49081 = new class_7094();
    public final class_7094 field_49082 = new class_7094();
    private boolean rolledUp;
    public void setRolledUp(boolean rolledUp) { this.rolledUp = rolledUp; }
    /** isNotIdle: rolling, scared or unrolling. */
    public boolean method_55723() { return rolledUp; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "spider_eye"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_9069) this.method_5864().method_5883(world); }
}
