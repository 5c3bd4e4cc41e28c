// Stand-in for Minecraft 1.21.1's IronGolemEntity (class_1439), for the mods in this repository.
package net.minecraft;

public class class_1439 extends class_1427 {
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }
    private int lookingAtVillagerTicks;
    @Override protected void method_5959() { }
    public void method_6497(boolean lookingAtVillager) { this.lookingAtVillagerTicks = lookingAtVillager ? 400 : 0; }
    @Override public void method_6007() { super.method_6007(); if (lookingAtVillagerTicks > 0) lookingAtVillagerTicks--; }
}
