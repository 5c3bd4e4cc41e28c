// Stand-in for Minecraft 1.21.1's ZoglinEntity (class_5136), for the mods in this repository.
package net.minecraft;

public class class_5136 extends class_1588 implements class_5137 {
    public class_5136(class_1299<? extends class_5136> type, class_1937 world) { super(type, world); }
    private int movementCooldownTicks;
    @Override public int method_24657() { return movementCooldownTicks; }
    @Override public void method_6007() { if (movementCooldownTicks > 0) movementCooldownTicks--; super.method_6007(); }
    /**
     * Sends no status or sound, unlike vanilla.
     */
    @Override public boolean method_6121(class_1297 target) { movementCooldownTicks = 10; return super.method_6121(target); }
}
