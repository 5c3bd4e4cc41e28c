// Stand-in for Minecraft 1.21.1's ChestBoatEntity (class_1695), for the mods in this repository.
package net.minecraft;

public class class_1695 extends class_1690 {
    public class_1695(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }
}
