// Stand-in for Minecraft 1.21.1's MobNavigation (class_1409), for the mods in this repository.
package net.minecraft;

public class class_1409 extends class_1408 {
    private boolean canPathThroughDoors, canEnterOpenDoors = true, avoidSunlight;

    public class_1409(class_1308 entity, class_1937 world) { super(entity, world); }

    public void method_6363(boolean canPathThroughDoors) { this.canPathThroughDoors = canPathThroughDoors; }
}
