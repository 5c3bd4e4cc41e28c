// Stand-in for Minecraft 1.21.1's WaterCreatureEntity (class_1480), for the mods in this repository.
package net.minecraft;

/**
 * Adds nothing here; Minecraft's class also lets the mob breathe underwater.
 */
public class class_1480 extends class_1314 {
    protected class_1480(class_1299<? extends class_1480> type, class_1937 world) { super(type, world); }
}
