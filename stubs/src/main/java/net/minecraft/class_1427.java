// Stand-in for Minecraft 1.21.1's GolemEntity (class_1427), for the mods in this repository.
package net.minecraft;

/**
 * Never null in this stub, which takes any offset; Minecraft's version may find no target and
 * return null.
 */
public class class_1427 extends class_1314 {
    protected class_1427(class_1299<? extends class_1427> type, class_1937 world) { super(type, world); }
    @Override public boolean method_5974(double distanceSquared) { return false; }
}
