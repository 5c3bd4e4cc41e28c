// Stand-in for Minecraft 1.21.1's SkeletonEntity (class_1613), for the mods in this repository.
package net.minecraft;

public class class_1613 extends class_1547 {
    public class_1613(class_1299<? extends class_1613> type, class_1937 world) { super(type, world); }
}
