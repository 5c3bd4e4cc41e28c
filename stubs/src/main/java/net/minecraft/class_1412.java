// Stand-in for Minecraft 1.21.1's SwimNavigation (class_1412), for the mods in this repository.
package net.minecraft;

public class class_1412 extends class_1408 {
    /**
     * Only turns on swimming here; Minecraft's swim navigation also builds paths with a water node
     * maker.
     */
    public class_1412(class_1308 entity, class_1937 world) { super(entity, world); method_6354(true); }
}
