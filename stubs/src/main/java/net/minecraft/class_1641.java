// Stand-in for Minecraft 1.21.1's ZombieVillagerEntity (class_1641), for the mods in this repository.
package net.minecraft;

public class class_1641 extends class_1642 implements class_3851 {
    public class_1641(class_1299<? extends class_1641> type, class_1937 world) { super(type, world); }
    private class_3850 villagerData = new class_3850(class_3854.field_17073, class_3852.field_17051, 1);
    @Override public class_3850 method_7231() { return villagerData; }
    public void method_7195(class_3850 data) { this.villagerData = data; }
    @Override protected boolean method_7209() { return false; }
}
