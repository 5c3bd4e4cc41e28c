// Stand-in for Minecraft 1.21.1's EvokerEntity (class_1564), for the mods in this repository.
package net.minecraft;

public class class_1564 extends class_1617 {
    public class_1564(class_1299<? extends class_1564> type, class_1937 world) { super(type, world); }
}
