// Stand-in for Minecraft 1.21.1's DolphinEntity (class_1433), for the mods in this repository.
package net.minecraft;

/**
 * Adds nothing to its base in this stub; Minecraft's dolphin has its own goals and air supply.
 */
public class class_1433 extends class_1480 {
    public class_1433(class_1299<? extends class_1433> type, class_1937 world) { super(type, world); }
}
