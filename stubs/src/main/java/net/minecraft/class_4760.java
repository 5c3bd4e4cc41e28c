// Stand-in for Minecraft 1.21.1's HoglinEntity (class_4760), for the mods in this repository.
package net.minecraft;

public class class_4760 extends class_1429 implements class_5137 {
    public class_4760(class_1299<? extends class_4760> type, class_1937 world) { super(type, world); }
    private int movementCooldownTicks;
    @Override public int method_24657() { return movementCooldownTicks; }
    @Override public void method_6007() { if (movementCooldownTicks > 0) movementCooldownTicks--; super.method_6007(); }
    /**
     * Vanilla rejects non-living targets first and also plays the hoglin attack sound.
     */
    @Override public boolean method_6121(class_1297 target) { movementCooldownTicks = 10; return super.method_6121(target); }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "crimson_fungus"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_4760) this.method_5864().method_5883(world); }
}
