// Stand-in for Minecraft 1.21.1's ZombifiedPiglinEntity (class_1590), for the mods in this repository.
package net.minecraft;

public class class_1590 extends class_1642 {
    public class_1590(class_1299<? extends class_1590> type, class_1937 world) { super(type, world); }
    @Override protected boolean method_7209() { return false; }
}
