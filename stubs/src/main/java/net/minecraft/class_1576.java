// Stand-in for Minecraft 1.21.1's HuskEntity (class_1576), for the mods in this repository.
package net.minecraft;

public class class_1576 extends class_1642 {
    public class_1576(class_1299<? extends class_1576> type, class_1937 world) { super(type, world); }
    @Override protected boolean method_7209() { return true; }
    @Override protected void method_7218() { this.method_7200(class_1299.field_6051); }
}
