// Stand-in for Minecraft 1.21.1's TraderLlamaEntity (class_3986), for the mods in this repository.
package net.minecraft;

public class class_3986 extends class_1501 {
    public class_3986(class_1299<? extends class_3986> type, class_1937 world) { super(type, world); }
}
